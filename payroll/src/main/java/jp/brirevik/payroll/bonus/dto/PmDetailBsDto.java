/*
 * Carries one pm_detail_bs row; only detailCode has a getter.
 */
package jp.brirevik.payroll.bonus.dto;

/**
 * 賞与明細マスタ(PM_DETAIL_BS)のDto。<br>
 */
public class PmDetailBsDto {

	private String	detailCode;
	private String	detailName;

	public String getDetailCode() {
		return detailCode;
	}
}
