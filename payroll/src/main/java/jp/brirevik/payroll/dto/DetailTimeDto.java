/*
 * Carries one time detail row; amount is a float, so a value like 7.5 fits, and only code and
 * amount are readable.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

/**
 * 時間明細(勤怠明細、PT明細マスタ)のDto。<br>
 */
public class DetailTimeDto {

	private String	kCode;
	private Date	payMonth;
	private String	detailCode;
	private String	detailName;
	private float	amount;

	public String getDetailCode() {
		return detailCode;
	}

	public float getAmount() {
		return amount;
	}
}
