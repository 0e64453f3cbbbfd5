/*
 * Carries one cd_adjustment row for an employee and year: declared deductions such as life and
 * earthquake insurance, spouse, private pension, long-term damage insurance, mutual aid and
 * housing loan, plus year-end results such as total allowance, tax, insurance deduction, income
 * after deductions, dependents deduction, computed and adjusted tax. The declared amounts are
 * read-only, while kCode and each result field also have setters, so results can be written after
 * the row is loaded. WithholdingListDto keeps a reference to this object and reads both groups
 * through it.
 */
package jp.brirevik.payroll.dto;

/**
 * 年末調整情報(CD_ADJUSTMENT)のDto。申告控除額と年末調整の計算結果を持つ。<br>
 */
public class CdAdjustmentDto {

	private String	kCode;
	/**
	 * adjustYear has neither getter nor setter in this class.
	 */
	private int	adjustYear;
	private int	lifeInsDeduction;
	private int	earthquakeIns;
	private int	spouseSpDeduction;
	private int	spouseSumIncome;
	private int	privatePension;
	private int	longTermDamageIns;
	private int	mutualAidDeduction;
	private int	houseLoanDeduction;
	/**
	 * Changes made through these setters after a WithholdingListDto is built show in its getters,
	 * since it reads this object at call time.
	 */
	private int	totalAllowance;
	private int	incomeTax;
	private int	payInsDeduction;
	private int	afterDeductIncome;
	private int	dependentsDeduction;
	private int	calcIncomeTax;
	private int	adjustedIncomeTax;

	public String getKCode() {
		return kCode;
	}

	public void setKCode(String kCode) {
		this.kCode = kCode;
	}

	public int getLifeInsDeduction() {
		return lifeInsDeduction;
	}

	public int getEarthquakeIns() {
		return earthquakeIns;
	}

	public int getSpouseSpDeduction() {
		return spouseSpDeduction;
	}

	public int getSpouseSumIncome() {
		return spouseSumIncome;
	}

	public int getPrivatePension() {
		return privatePension;
	}

	public int getLongTermDamageIns() {
		return longTermDamageIns;
	}

	public int getMutualAidDeduction() {
		return mutualAidDeduction;
	}

	public int getHouseLoanDeduction() {
		return houseLoanDeduction;
	}

	public int getTotalAllowance() {
		return totalAllowance;
	}

	public void setTotalAllowance(int totalAllowance) {
		this.totalAllowance = totalAllowance;
	}

	public int getIncomeTax() {
		return incomeTax;
	}

	public void setIncomeTax(int incomeTax) {
		this.incomeTax = incomeTax;
	}

	public int getPayInsDeduction() {
		return payInsDeduction;
	}

	public void setPayInsDeduction(int payInsDeduction) {
		this.payInsDeduction = payInsDeduction;
	}

	public int getAfterDeductIncome() {
		return afterDeductIncome;
	}

	public void setAfterDeductIncome(int afterDeductIncome) {
		this.afterDeductIncome = afterDeductIncome;
	}

	public int getDependentsDeduction() {
		return dependentsDeduction;
	}

	public void setDependentsDeduction(int dependentsDeduction) {
		this.dependentsDeduction = dependentsDeduction;
	}

	public int getCalcIncomeTax() {
		return calcIncomeTax;
	}

	public void setCalcIncomeTax(int calcIncomeTax) {
		this.calcIncomeTax = calcIncomeTax;
	}

	public int getAdjustedIncomeTax() {
		return adjustedIncomeTax;
	}

	public void setAdjustedIncomeTax(int adjustedIncomeTax) {
		this.adjustedIncomeTax = adjustedIncomeTax;
	}
}
