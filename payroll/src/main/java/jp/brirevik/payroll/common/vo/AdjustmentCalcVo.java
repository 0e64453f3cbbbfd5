/*
 * Carries the year-end adjustment year for the calculation screen, read-only here.
 */
package jp.brirevik.payroll.common.vo;

import jp.brirevik.common.MosPVo;

/**
 * 年末調整計算画面のVO。<br>
 */
public class AdjustmentCalcVo extends MosPVo {
	
	/**
	 * 調整年。<br>
	 */
	private int	hidAdjustYear;
	
	public int getHidAdjustYear() {
		return hidAdjustYear;
	}
}
