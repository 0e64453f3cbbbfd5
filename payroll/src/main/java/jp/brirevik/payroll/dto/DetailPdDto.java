/*
 * Carries one pm_detail_pd row; only detailCode has a getter.
 */
package jp.brirevik.payroll.dto;

/**
 * 控除明細マスタ(PM_DETAIL_PD)のDto。<br>
 */
public class DetailPdDto {

	private String	detailCode;
	private String	detailName;

	public String getDetailCode() {
		return detailCode;
	}
}
