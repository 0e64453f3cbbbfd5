/*
 * Carries one employee's health and pension payment amounts, each with a getter; kCode has none.
 */
package jp.brirevik.payroll.dto;

/**
 * 社会保険マスタ(CM_SOC_INSURANCE)のDto。金額は千円単位。<br>
 */
public class CmSocInsuranceDto {

	private String	kCode;
	private int	healthPayment;
	private int	pensionPayment;

	public int getHealthPayment() {
		return healthPayment;
	}

	public int getPensionPayment() {
		return pensionPayment;
	}
}
