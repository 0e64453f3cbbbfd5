/*
 * Carries the report year for the year-end adjustment list screen, read-only here.
 */
package jp.brirevik.payroll.common.vo;

import jp.brirevik.common.MosPVo;

/**
 * 年末調整一覧画面のVO。<br>
 */
public class AdjustmentListVo extends MosPVo {
	
	/**
	 * 帳票年。<br>
	 */
	private int	pltReportYear;
	
	public int getPltReportYear() {
		return pltReportYear;
	}
}
