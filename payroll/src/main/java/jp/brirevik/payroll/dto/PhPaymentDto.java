/*
 * Carries one ph_payment salary header. WithholdingListDto places each row in the column of its
 * pay-day month, fetches the pension deduction by its pay month, and adds incomeTax to adjCalcGap
 * for the payment-tax cell.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

/**
 * 給与支払明細ヘッダー(PH_PAYMENT)のDto。<br>
 */
public class PhPaymentDto {

	private String	kCode;
	private Date	payMonth;
	private Date	payDay;
	private int	allowanceTotal;
	private int	socInsTotal;
	private int	dependentCount;
	private int	incomeTax;
	private int	adjCalcGap;

	public Date getPayMonth() {
		return payMonth;
	}

	public Date getPayDay() {
		return payDay;
	}

	public int getAllowanceTotal() {
		return allowanceTotal;
	}

	public int getSocInsTotal() {
		return socInsTotal;
	}

	public int getDependentCount() {
		return dependentCount;
	}

	public int getIncomeTax() {
		return incomeTax;
	}

	public int getAdjCalcGap() {
		return adjCalcGap;
	}
}
