/*
 * Carries one pm_detail_pa row; only detailCode has a getter.
 */
package jp.brirevik.payroll.dto;

/**
 * 支給明細マスタ(PM_DETAIL_PA)のDto。<br>
 */
public class DetailPaDto {

	private String	detailCode;
	private String	detailName;

	public String getDetailCode() {
		return detailCode;
	}
}
