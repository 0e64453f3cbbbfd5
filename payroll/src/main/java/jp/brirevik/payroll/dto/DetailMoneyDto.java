/*
 * Carries one money detail row; only detailCode and the int amount are readable, while name and
 * keys stay internal.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

/**
 * 金額明細(手当・控除明細、PS明細マスタ)のDto。<br>
 */
public class DetailMoneyDto {

	private String	kCode;
	private Date	payMonth;
	private String	detailCode;
	private String	detailName;
	private int	amount;

	public String getDetailCode() {
		return detailCode;
	}

	public int getAmount() {
		return amount;
	}
}
