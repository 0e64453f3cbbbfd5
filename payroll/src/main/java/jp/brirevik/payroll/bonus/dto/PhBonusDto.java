/*
 * Carries one ph_bonus row: pay day, allowance and social-insurance totals, pension deduction,
 * dependent count, income tax, its rate and an adjustment gap; each exposed field has a getter
 * only.
 */
package jp.brirevik.payroll.bonus.dto;

import java.util.Date;

/**
 * 賞与支払明細ヘッダー(PH_BONUS)のDto。<br>
 */
public class PhBonusDto {

	/**
	 * kCode has no getter, so the employee code cannot be read back from this object.
	 */
	private String	kCode;
	private Date	payDay;
	private int	allowanceTotal;
	private int	socInsTotal;
	private int	pensionDeduction;
	private int	dependentCount;
	private int	incomeTax;
	private float	incomeTaxRate;
	private int	adjCalcGap;

	public Date getPayDay() {
		return payDay;
	}

	public int getAllowanceTotal() {
		return allowanceTotal;
	}

	public int getSocInsTotal() {
		return socInsTotal;
	}

	public int getPensionDeduction() {
		return pensionDeduction;
	}

	public int getDependentCount() {
		return dependentCount;
	}

	public int getIncomeTax() {
		return incomeTax;
	}

	public float getIncomeTaxRate() {
		return incomeTaxRate;
	}

	public int getAdjCalcGap() {
		return adjCalcGap;
	}
}
