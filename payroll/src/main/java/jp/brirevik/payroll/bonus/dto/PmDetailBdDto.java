/*
 * Carries one pm_detail_bd row; only detailCode has a getter.
 */
package jp.brirevik.payroll.bonus.dto;

/**
 * 賞与控除明細マスタ(PM_DETAIL_BD)のDto。<br>
 */
public class PmDetailBdDto {

	private String	detailCode;
	private String	detailName;

	public String getDetailCode() {
		return detailCode;
	}
}
