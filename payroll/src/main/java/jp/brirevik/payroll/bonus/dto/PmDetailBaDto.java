/*
 * Carries one pm_detail_ba row; only detailCode has a getter.
 */
package jp.brirevik.payroll.bonus.dto;

/**
 * 賞与支給明細マスタ(PM_DETAIL_BA)のDto。<br>
 */
public class PmDetailBaDto {

	private String	detailCode;
	private String	detailName;

	public String getDetailCode() {
		return detailCode;
	}
}
