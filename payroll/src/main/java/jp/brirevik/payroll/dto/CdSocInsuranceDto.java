/*
 * Stores social-insurance assessment figures for three numbered months, their sum and a
 * three-month average, grade and premium pairs for health and pension in a Bef and a Dec group,
 * and a raise or cut basis with its date. It computes nothing: sums, averages and grades hold only
 * what a caller stores, and int fields never assigned hold 0.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

/**
 * 社会保険算定情報(CD_SOC_INSURANCE)のDto。<br>
 */
public class CdSocInsuranceDto {

	/**
	 * payBasicMonth1 to 3 can be set, but no getter in this class reads them back.
	 */
	private int	payBasicMonth1;
	private int	payBasicMonth2;
	private int	payBasicMonth3;
	/**
	 * Fields numbered 1 to 3 repeat the same three-month layout across the pay amount, base day,
	 * goods amount and reward total groups.
	 */
	private int	payAmount1;
	private int	payAmount2;
	private int	payAmount3;
	private int	payBasicDay1;
	private int	payBasicDay2;
	private int	payBasicDay3;
	/**
	 * goodsAmount1 to 3 have getters but no setters, so this class never assigns them; unfilled,
	 * they read as 0.
	 */
	private int	goodsAmount1;
	private int	goodsAmount2;
	private int	goodsAmount3;
	/**
	 * rewardTotal1 to 3 and rewardTotalSum are set independently; nothing checks that totals of
	 * 100,000, 110,000 and 120,000 really match a stored sum of 330,000.
	 */
	private int	rewardTotal1;
	private int	rewardTotal2;
	private int	rewardTotal3;
	private int	rewardTotalSum;
	/**
	 * Stored as given, not derived: totals of 300,000, 310,000 and 320,000 do not by themselves
	 * make it 310,000.
	 */
	private int	averageThreeMonths;
	/**
	 * Each Bef and Dec grade and premium has both getter and setter, with no link kept between a
	 * grade and its premium.
	 */
	private int	healthBefGrade;
	private int	healthBefPremium;
	private int	pensionBefGrade;
	private int	pensionBefPremium;
	private int	healthDecGrade;
	private int	healthDecPremium;
	private int	pensionDecGrade;
	private int	pensionDecPremium;
	/**
	 * raiseDownSalaryBasis and raiseDownSalaryDate have setters only; until set, the basis holds 0
	 * and the date null.
	 */
	private int	raiseDownSalaryBasis;
	private Date	raiseDownSalaryDate;

	public void setPayBasicMonth1(int payBasicMonth1) {
		this.payBasicMonth1 = payBasicMonth1;
	}

	public void setPayBasicMonth2(int payBasicMonth2) {
		this.payBasicMonth2 = payBasicMonth2;
	}

	public void setPayBasicMonth3(int payBasicMonth3) {
		this.payBasicMonth3 = payBasicMonth3;
	}

	public int getPayAmount1() {
		return payAmount1;
	}

	public void setPayAmount1(int payAmount1) {
		this.payAmount1 = payAmount1;
	}

	public int getPayAmount2() {
		return payAmount2;
	}

	public void setPayAmount2(int payAmount2) {
		this.payAmount2 = payAmount2;
	}

	public int getPayAmount3() {
		return payAmount3;
	}

	public void setPayAmount3(int payAmount3) {
		this.payAmount3 = payAmount3;
	}

	public int getPayBasicDay1() {
		return payBasicDay1;
	}

	public void setPayBasicDay1(int payBasicDay1) {
		this.payBasicDay1 = payBasicDay1;
	}

	public int getPayBasicDay2() {
		return payBasicDay2;
	}

	public void setPayBasicDay2(int payBasicDay2) {
		this.payBasicDay2 = payBasicDay2;
	}

	public int getPayBasicDay3() {
		return payBasicDay3;
	}

	public void setPayBasicDay3(int payBasicDay3) {
		this.payBasicDay3 = payBasicDay3;
	}

	public int getGoodsAmount1() {
		return goodsAmount1;
	}

	public int getGoodsAmount2() {
		return goodsAmount2;
	}

	public int getGoodsAmount3() {
		return goodsAmount3;
	}

	public void setRewardTotal1(int rewardTotal1) {
		this.rewardTotal1 = rewardTotal1;
	}

	public void setRewardTotal2(int rewardTotal2) {
		this.rewardTotal2 = rewardTotal2;
	}

	public void setRewardTotal3(int rewardTotal3) {
		this.rewardTotal3 = rewardTotal3;
	}

	public void setRewardTotalSum(int rewardTotalSum) {
		this.rewardTotalSum = rewardTotalSum;
	}

	public int getAverageThreeMonths() {
		return averageThreeMonths;
	}

	public void setAverageThreeMonths(int averageThreeMonths) {
		this.averageThreeMonths = averageThreeMonths;
	}

	public int getHealthBefGrade() {
		return healthBefGrade;
	}

	public void setHealthBefGrade(int healthBefGrade) {
		this.healthBefGrade = healthBefGrade;
	}

	public int getHealthBefPremium() {
		return healthBefPremium;
	}

	public void setHealthBefPremium(int healthBefPremium) {
		this.healthBefPremium = healthBefPremium;
	}

	public int getPensionBefGrade() {
		return pensionBefGrade;
	}

	public void setPensionBefGrade(int pensionBefGrade) {
		this.pensionBefGrade = pensionBefGrade;
	}

	public int getPensionBefPremium() {
		return pensionBefPremium;
	}

	public void setPensionBefPremium(int pensionBefPremium) {
		this.pensionBefPremium = pensionBefPremium;
	}

	public int getHealthDecGrade() {
		return healthDecGrade;
	}

	public void setHealthDecGrade(int healthDecGrade) {
		this.healthDecGrade = healthDecGrade;
	}

	public int getHealthDecPremium() {
		return healthDecPremium;
	}

	public void setHealthDecPremium(int healthDecPremium) {
		this.healthDecPremium = healthDecPremium;
	}

	public int getPensionDecGrade() {
		return pensionDecGrade;
	}

	public void setPensionDecGrade(int pensionDecGrade) {
		this.pensionDecGrade = pensionDecGrade;
	}

	public int getPensionDecPremium() {
		return pensionDecPremium;
	}

	public void setPensionDecPremium(int pensionDecPremium) {
		this.pensionDecPremium = pensionDecPremium;
	}

	public void setRaiseDownSalaryBasis(int raiseDownSalaryBasis) {
		this.raiseDownSalaryBasis = raiseDownSalaryBasis;
	}

	public void setRaiseDownSalaryDate(Date raiseDownSalaryDate) {
		this.raiseDownSalaryDate = raiseDownSalaryDate;
	}
}
