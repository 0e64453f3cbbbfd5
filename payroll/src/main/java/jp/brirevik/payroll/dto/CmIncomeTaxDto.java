/*
 * Carries one cm_income_tax row: validity period, tax, adjustment, selfWidowType and spouse types,
 * and dependent and handicap counts; kCode and the period have no getters.
 */
package jp.brirevik.payroll.dto;

import java.util.Date;

/**
 * 所得税マスタ(CM_INCOME_TAX)のDto。<br>
 */
public class CmIncomeTaxDto {

	private String	kCode;
	private Date	startDate;
	private Date	endDate;
	private String	incomeTaxType;
	private String	adjustmentType;
	private String	selfWidowType;
	private String	spouseType;
	private int	generalDependent;
	private int	specificDependent;
	private int	elderlyDependent;
	/**
	 * WithholdingListDto sums the general, specific, elderly and live-with counts into
	 * totalDeduction but keeps handicapCount apart.
	 */
	private int	liveWithEldRel;
	private int	handicapCount;

	public String getIncomeTaxType() {
		return incomeTaxType;
	}

	public String getAdjustmentType() {
		return adjustmentType;
	}

	public String getSelfWidowType() {
		return selfWidowType;
	}

	public String getSpouseType() {
		return spouseType;
	}

	public int getGeneralDependent() {
		return generalDependent;
	}

	public int getSpecificDependent() {
		return specificDependent;
	}

	public int getElderlyDependent() {
		return elderlyDependent;
	}

	public int getLiveWithEldRel() {
		return liveWithEldRel;
	}

	public int getHandicapCount() {
		return handicapCount;
	}
}
