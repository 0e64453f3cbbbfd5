/*
 * Builds one withholding ledger sheet for a single employee and year in one pass. The constructor
 * copies personal and basic master data, takes flags and dependent counts from the income-tax
 * master, spreads salary headers into twelve monthly columns and bonus headers into at most five
 * bonus columns, and queries one pension deduction per salary row. After construction the numbered
 * getters read single cells, the total getters sum a column with empty cells as zero, and the
 * year-end figures are read live from the held CdAdjustmentDto. A few setters let callers add
 * names, types and dates the constructor does not fill.
 */
package jp.brirevik.payroll.report.dto;

import java.sql.SQLException;
import java.util.List;

import jp.brirevik.common.common.MospUtility;
import jp.brirevik.payroll.bonus.dto.PhBonusDto;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.system.dto.MKihonDto;
import jp.brirevik.system.dto.MKojinDto;

/**
 * 源泉徴収簿1枚分(社員1名・1年分)のDto。<br>
 * 月別・賞与別の項目は配列に保持し、支給のない欄はnullとする。<br>
 */
public class WithholdingListDto {
	
	/**
	 * 厚生年金保険料の控除明細コード。<br>
	 */
	private static final String		DETAIL_CODE_PENSION	= "PD003";
	
	/**
	 * 賞与の欄数。<br>
	 */
	private static final int		BONUS_COUNT			= 5;
	
	/**
	 * 精算情報Dto(年末調整の金額)。<br>
	 */
	private CdAdjustmentDto			adjustment;
	
	// 社員・所得税マスタの項目
	private String	kCode;
	/**
	 * fName, kName, address and postalCode come from mKojinDto and stay null when it is null.
	 */
	private String	fName;
	private String	kName;
	private String	address;
	private String	postalCode;
	/**
	 * stationCode, positionCode and touKyu come from mKihonDto; stationName and positionName are
	 * filled only through their setters.
	 */
	private String	stationCode;
	private String	stationName;
	private String	positionCode;
	private String	positionName;
	private String	touKyu;
	/**
	 * The two types and the spouse flags come from cmIncomeTaxDto; each flag holds "*" or null.
	 */
	private String	incomeTaxType;
	private String	adjustmentType;
	private String	spouseGe;
	private String	spouseEl;
	/**
	 * consortFlg is set whenever either spouse flag is, so it is "*" for spouse type "1" or "2"
	 * and null otherwise.
	 */
	private String	consortFlg;
	/**
	 * widow, spWidow, adjustYear, adjustYear_YY and birthDate are set only by their setters, never
	 * by the constructor.
	 */
	private String	widow;
	private String	spWidow;
	private String	adjustYear;
	private String	adjustYear_YY;
	private String	birthDate;
	/**
	 * Dependent counts are Integer, so without an income-tax master they stay null rather than 0.
	 */
	private Integer	generalDependent;
	private Integer	specificDependent;
	private Integer	elderlyDependent;
	private Integer	liveWithEldRel;
	private Integer	totalHandicap;
	/**
	 * totalDeduction sums the four dependent counts but leaves out totalHandicap.
	 */
	private Integer	totalDeduction;
	
	// 月別(給与)の項目。添字は支給月 - 1。
	private String[]	monthType			= new String[12];
	/**
	 * The monthly arrays share one index, pay-day month minus 1, and a cell stays null when no
	 * salary row was paid in that month; monthType, declared above, is filled only through
	 * setMonthType_NN.
	 */
	private Integer[]	paymentMonth		= new Integer[12];
	private Integer[]	paymentPayDay		= new Integer[12];
	private Integer[]	payTotalAllowance	= new Integer[12];
	private Integer[]	paySocInsDeduction	= new Integer[12];
	private Integer[]	payPayInsDeduction	= new Integer[12];
	private Integer[]	payDependentCount	= new Integer[12];
	private Integer[]	payIncomeTax		= new Integer[12];
	private Integer[]	payAdjCalcGap		= new Integer[12];
	private Integer[]	payPaymentTax		= new Integer[12];
	
	// 賞与別の項目。添字は支給順。
	private Integer[]	bonusMonth			= new Integer[BONUS_COUNT];
	/**
	 * The bonus arrays share an index equal to position in the pay-day ordered list, so index 0 is
	 * the year's first bonus; bonusMonth holds the month number itself, not an index.
	 */
	private Integer[]	bonusPayDay			= new Integer[BONUS_COUNT];
	private Integer[]	bonTotalAllowance	= new Integer[BONUS_COUNT];
	private Integer[]	bonSocInsDeduction	= new Integer[BONUS_COUNT];
	private Integer[]	bonPayInsDeduction	= new Integer[BONUS_COUNT];
	private Integer[]	bonDependentCount	= new Integer[BONUS_COUNT];
	private Integer[]	bonIncomeTax		= new Integer[BONUS_COUNT];
	/**
	 * bonIncomeTaxRate is Float, boxed from the header's float rate; the other bonus cells are
	 * Integer.
	 */
	private Float[]		bonIncomeTaxRate	= new Float[BONUS_COUNT];
	private Integer[]	bonAdjCalcGap		= new Integer[BONUS_COUNT];
	private Integer[]	bonPaymentTax		= new Integer[BONUS_COUNT];
	
	/**
	 * 精算情報、社員の各マスタ、給与・賞与の支払明細ヘッダーから源泉徴収簿の項目をセットする。<br>
	 * 社員基本情報・個人情報・所得税・途中入社の各マスタはnullでもよく、その項目はnullのままとなる。<br>
	 * @param adjustYear 調整年
	 * @param cdAdjustmentDto 精算情報Dto
	 * @param mKihonDto 社員基本情報マスタDto
	 * @param mKojinDto 個人情報マスタDto
	 * @param cmIncomeTaxDto 所得税マスタDto
	 * @param cmMidwayEnterDto 途中入社情報マスタDto
	 * @param listPaymentData 給与支払明細ヘッダーリスト(支給日順)
	 * @param listBonusData 賞与支払明細ヘッダーリスト(支給日順)
	 * @param pdPayDeductionDao 控除明細Dao(厚生年金保険料の取得)
	 * @param cmCompanyDto 会社情報マスタDto
	 * @throws SQLException 例外
	 * @throws IllegalAccessException 例外
	 * @throws NoSuchFieldException 例外
	 */
	public WithholdingListDto(int adjustYear, CdAdjustmentDto cdAdjustmentDto, MKihonDto mKihonDto,
			MKojinDto mKojinDto, CmIncomeTaxDto cmIncomeTaxDto, CmMidwayEnterDto cmMidwayEnterDto,
			List<PhPaymentDto> listPaymentData, List<PhBonusDto> listBonusData, PdPayDeductionDao pdPayDeductionDao,
			CmCompanyDto cmCompanyDto) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// cdAdjustmentDto must not be null: its kCode is read at once, and each year-end getter
		// later reads through this same reference.
		adjustment = cdAdjustmentDto;
		// This code, not one from the payment rows, keys the pension lookups below.
		kCode = cdAdjustmentDto.getKCode();
		// 社員
		if (mKojinDto != null) {
			// Each personal field is copied as is; a null mKojinDto leaves all four null.
			fName = mKojinDto.getFName();
			kName = mKojinDto.getKName();
			address = mKojinDto.getAddress();
			postalCode = mKojinDto.getPostalCode();
		}
		if (mKihonDto != null) {
			// getSCode and getYCode fill stationCode and positionCode; the matching names stay
			// null until setStationName and setPositionName are called.
			stationCode = mKihonDto.getSCode();
			positionCode = mKihonDto.getYCode();
			touKyu = mKihonDto.getTouKyu();
		}
		// 所得税区分・精算区分、配偶者・扶養親族
		if (cmIncomeTaxDto != null) {
			// Without an income-tax master each tax type, flag and count stays null, including
			// totalDeduction.
			incomeTaxType = cmIncomeTaxDto.getIncomeTaxType();
			adjustmentType = cmIncomeTaxDto.getAdjustmentType();
			// Spouse type "1" marks spouseGe, "2" marks spouseEl, and both also mark consortFlg;
			// any other value, including null, marks nothing, and the constant-first equals avoids
			// a NullPointerException on a null type.
			if ("1".equals(cmIncomeTaxDto.getSpouseType())) {
				spouseGe = "*";
				consortFlg = "*";
			} else if ("2".equals(cmIncomeTaxDto.getSpouseType())) {
				spouseEl = "*";
				consortFlg = "*";
			}
			// The int counts are boxed here, so once the master exists they are never null, only
			// possibly 0.
			generalDependent = cmIncomeTaxDto.getGeneralDependent();
			specificDependent = cmIncomeTaxDto.getSpecificDependent();
			elderlyDependent = cmIncomeTaxDto.getElderlyDependent();
			liveWithEldRel = cmIncomeTaxDto.getLiveWithEldRel();
			totalHandicap = cmIncomeTaxDto.getHandicapCount();
			// Example: general 2, specific 1, elderly 0 and live-with 1 give totalDeduction 4; a
			// handicapCount of 3 would not change it. The sum unboxes values just assigned, so it
			// cannot meet a null.
			totalDeduction = generalDependent + specificDependent + elderlyDependent + liveWithEldRel;
		}
		// 給与(支給日の月の欄)
		for (PhPaymentDto payment : listPaymentData) {
			// The column comes from the pay day, not pay_month: a row for pay month November paid
			// on 5 December lands in index 11, the December column. Two rows paid in the same
			// month share a cell, and the later one in the list overwrites the earlier; a month
			// outside 1 to 12 would throw ArrayIndexOutOfBoundsException.
			int i = MospUtility.getMonth(payment.getPayDay()) - 1;
			// One query per salary row, keyed by this employee's code and the row's pay month; a
			// database error here aborts the whole constructor.
			DetailMoneyDto pension = pdPayDeductionDao.find_detailCode(kCode, payment.getPayMonth(),
					DETAIL_CODE_PENSION);
			// The stored month is recomputed as index + 1, so it always matches the column it sits
			// in.
			paymentMonth[i] = i + 1;
			paymentPayDay[i] = MospUtility.getDay(payment.getPayDay());
			payTotalAllowance[i] = payment.getAllowanceTotal();
			paySocInsDeduction[i] = payment.getSocInsTotal();
			// A month with no pension detail row shows 0, not null, so only months with no salary
			// at all are null in this column.
			payPayInsDeduction[i] = pension == null ? 0 : pension.getAmount();
			payDependentCount[i] = payment.getDependentCount();
			payIncomeTax[i] = payment.getIncomeTax();
			payAdjCalcGap[i] = payment.getAdjCalcGap();
			// Example: incomeTax 12,000 with adjCalcGap -3,000 gives 9,000; both getters return
			// int, so no null can reach the sum.
			payPaymentTax[i] = payment.getIncomeTax() + payment.getAdjCalcGap();
		}
		// 賞与(支給順の欄)
		for (int k = 0; k < listBonusData.size() && k < BONUS_COUNT; k++) {
			// The loop stops at the smaller of the list size and BONUS_COUNT, so with 7 bonuses
			// the last 2 are dropped from every column and total; an empty list leaves all bonus
			// cells null.
			PhBonusDto bonus = listBonusData.get(k);
			// Unlike the salary columns, the month is stored as a value, not used as an index, so
			// two bonuses in the same month keep separate columns.
			bonusMonth[k] = MospUtility.getMonth(bonus.getPayDay());
			bonusPayDay[k] = MospUtility.getDay(bonus.getPayDay());
			bonTotalAllowance[k] = bonus.getAllowanceTotal();
			bonSocInsDeduction[k] = bonus.getSocInsTotal();
			// The bonus pension amount comes from the header itself, with no extra query.
			bonPayInsDeduction[k] = bonus.getPensionDeduction();
			bonDependentCount[k] = bonus.getDependentCount();
			bonIncomeTax[k] = bonus.getIncomeTax();
			bonIncomeTaxRate[k] = bonus.getIncomeTaxRate();
			bonAdjCalcGap[k] = bonus.getAdjCalcGap();
			// Same rule as for salary: tax plus adjustment gap.
			bonPaymentTax[k] = bonus.getIncomeTax() + bonus.getAdjCalcGap();
		}
	}
	
	/**
	 * 欄の合計(nullの欄は0)。<br>
	 * @param values 欄の値
	 * @return 合計
	 */
	private static int sum(Integer[] values) {
		// Null cells count as 0, so {300000, null, 250000, null, ...} totals 550000 and an
		// all-null array gives 0; the int total wraps around past Integer.MAX_VALUE.
		int total = 0;
		for (Integer value : values) {
			total += value == null ? 0 : value;
		}
		return total;
	}
	
	// 社員・所得税マスタの項目
	public String getKCode() { return kCode; }
	/**
	 * Plain accessors with no formatting or defaults, so callers see null for anything a missing
	 * master left unset.
	 */
	public String getFName() { return fName; }
	public String getKName() { return kName; }
	public String getAddress() { return address; }
	public String getPostalCode() { return postalCode; }
	public String getStationCode() { return stationCode; }
	/**
	 * setStationCode replaces the code copied from mKihonDto.
	 */
	public void setStationCode(String stationCode) { this.stationCode = stationCode; }
	public String getStationName() { return stationName; }
	public void setStationName(String stationName) { this.stationName = stationName; }
	public String getPositionCode() { return positionCode; }
	public String getPositionName() { return positionName; }
	public void setPositionName(String positionName) { this.positionName = positionName; }
	public String getTouKyu() { return touKyu; }
	public String getIncomeTaxType() { return incomeTaxType; }
	/**
	 * setIncomeTaxType and setAdjustmentType overwrite the values copied from the income-tax
	 * master.
	 */
	public void setIncomeTaxType(String incomeTaxType) { this.incomeTaxType = incomeTaxType; }
	public String getAdjustmentType() { return adjustmentType; }
	public void setAdjustmentType(String adjustmentType) { this.adjustmentType = adjustmentType; }
	public String getSpouseGe() { return spouseGe; }
	public String getSpouseEl() { return spouseEl; }
	public String getConsortFlg() { return consortFlg; }
	public void setWidow(String widow) { this.widow = widow; }
	public void setSpWidow(String spWidow) { this.spWidow = spWidow; }
	public void setAdjustYear(String adjustYear) { this.adjustYear = adjustYear; }
	/**
	 * adjustYear_YY is held apart from adjustYear; setting one does not change the other.
	 */
	public String getAdjustYear_YY() { return adjustYear_YY; }
	public void setAdjustYear_YY(String adjustYear_YY) { this.adjustYear_YY = adjustYear_YY; }
	public String getBirthDate() { return birthDate; }
	public void setBirthDate(String birthDate) { this.birthDate = birthDate; }
	/**
	 * These return null only when no income-tax master was given.
	 */
	public Integer getGeneralDependent() { return generalDependent; }
	public Integer getSpecificDependent() { return specificDependent; }
	public Integer getElderlyDependent() { return elderlyDependent; }
	public Integer getLiveWithEldRel() { return liveWithEldRel; }
	public Integer getTotalHandicap() { return totalHandicap; }
	public Integer getTotalDeduction() { return totalDeduction; }
	
	// 月別(給与)の項目。_NNは支給月。<br>
	public void setMonthType_01(String value) { monthType[0] = value; }
	/**
	 * Suffix NN maps to array index NN - 1 in every monthly group below; suffix 01 is index 0.
	 */
	public void setMonthType_02(String value) { monthType[1] = value; }
	public void setMonthType_03(String value) { monthType[2] = value; }
	public void setMonthType_04(String value) { monthType[3] = value; }
	public void setMonthType_05(String value) { monthType[4] = value; }
	public void setMonthType_06(String value) { monthType[5] = value; }
	public void setMonthType_07(String value) { monthType[6] = value; }
	public void setMonthType_08(String value) { monthType[7] = value; }
	public void setMonthType_09(String value) { monthType[8] = value; }
	public void setMonthType_10(String value) { monthType[9] = value; }
	public void setMonthType_11(String value) { monthType[10] = value; }
	public void setMonthType_12(String value) { monthType[11] = value; }
	/**
	 * Returns NN for a month that had a salary row and null otherwise.
	 */
	public Integer getPaymentMonth_01() { return paymentMonth[0]; }
	public Integer getPaymentMonth_02() { return paymentMonth[1]; }
	public Integer getPaymentMonth_03() { return paymentMonth[2]; }
	public Integer getPaymentMonth_04() { return paymentMonth[3]; }
	public Integer getPaymentMonth_05() { return paymentMonth[4]; }
	public Integer getPaymentMonth_06() { return paymentMonth[5]; }
	public Integer getPaymentMonth_07() { return paymentMonth[6]; }
	public Integer getPaymentMonth_08() { return paymentMonth[7]; }
	public Integer getPaymentMonth_09() { return paymentMonth[8]; }
	public Integer getPaymentMonth_10() { return paymentMonth[9]; }
	public Integer getPaymentMonth_11() { return paymentMonth[10]; }
	public Integer getPaymentMonth_12() { return paymentMonth[11]; }
	/**
	 * Day of the pay date from MospUtility.getDay, taken from the last row paid in that month.
	 */
	public Integer getPaymentPayDay_01() { return paymentPayDay[0]; }
	public Integer getPaymentPayDay_02() { return paymentPayDay[1]; }
	public Integer getPaymentPayDay_03() { return paymentPayDay[2]; }
	public Integer getPaymentPayDay_04() { return paymentPayDay[3]; }
	public Integer getPaymentPayDay_05() { return paymentPayDay[4]; }
	public Integer getPaymentPayDay_06() { return paymentPayDay[5]; }
	public Integer getPaymentPayDay_07() { return paymentPayDay[6]; }
	public Integer getPaymentPayDay_08() { return paymentPayDay[7]; }
	public Integer getPaymentPayDay_09() { return paymentPayDay[8]; }
	public Integer getPaymentPayDay_10() { return paymentPayDay[9]; }
	public Integer getPaymentPayDay_11() { return paymentPayDay[10]; }
	public Integer getPaymentPayDay_12() { return paymentPayDay[11]; }
	public Integer getPayTotalAllowance_01() { return payTotalAllowance[0]; }
	public Integer getPayTotalAllowance_02() { return payTotalAllowance[1]; }
	public Integer getPayTotalAllowance_03() { return payTotalAllowance[2]; }
	public Integer getPayTotalAllowance_04() { return payTotalAllowance[3]; }
	public Integer getPayTotalAllowance_05() { return payTotalAllowance[4]; }
	public Integer getPayTotalAllowance_06() { return payTotalAllowance[5]; }
	public Integer getPayTotalAllowance_07() { return payTotalAllowance[6]; }
	public Integer getPayTotalAllowance_08() { return payTotalAllowance[7]; }
	public Integer getPayTotalAllowance_09() { return payTotalAllowance[8]; }
	public Integer getPayTotalAllowance_10() { return payTotalAllowance[9]; }
	public Integer getPayTotalAllowance_11() { return payTotalAllowance[10]; }
	public Integer getPayTotalAllowance_12() { return payTotalAllowance[11]; }
	public Integer getPaySocInsDeduction_01() { return paySocInsDeduction[0]; }
	public Integer getPaySocInsDeduction_02() { return paySocInsDeduction[1]; }
	public Integer getPaySocInsDeduction_03() { return paySocInsDeduction[2]; }
	public Integer getPaySocInsDeduction_04() { return paySocInsDeduction[3]; }
	public Integer getPaySocInsDeduction_05() { return paySocInsDeduction[4]; }
	public Integer getPaySocInsDeduction_06() { return paySocInsDeduction[5]; }
	public Integer getPaySocInsDeduction_07() { return paySocInsDeduction[6]; }
	public Integer getPaySocInsDeduction_08() { return paySocInsDeduction[7]; }
	public Integer getPaySocInsDeduction_09() { return paySocInsDeduction[8]; }
	public Integer getPaySocInsDeduction_10() { return paySocInsDeduction[9]; }
	public Integer getPaySocInsDeduction_11() { return paySocInsDeduction[10]; }
	public Integer getPaySocInsDeduction_12() { return paySocInsDeduction[11]; }
	/**
	 * Pension cell: 0 when no pension detail existed, null when the month had no salary.
	 */
	public Integer getPayPayInsDeduction_01() { return payPayInsDeduction[0]; }
	public Integer getPayPayInsDeduction_02() { return payPayInsDeduction[1]; }
	public Integer getPayPayInsDeduction_03() { return payPayInsDeduction[2]; }
	public Integer getPayPayInsDeduction_04() { return payPayInsDeduction[3]; }
	public Integer getPayPayInsDeduction_05() { return payPayInsDeduction[4]; }
	public Integer getPayPayInsDeduction_06() { return payPayInsDeduction[5]; }
	public Integer getPayPayInsDeduction_07() { return payPayInsDeduction[6]; }
	public Integer getPayPayInsDeduction_08() { return payPayInsDeduction[7]; }
	public Integer getPayPayInsDeduction_09() { return payPayInsDeduction[8]; }
	public Integer getPayPayInsDeduction_10() { return payPayInsDeduction[9]; }
	public Integer getPayPayInsDeduction_11() { return payPayInsDeduction[10]; }
	public Integer getPayPayInsDeduction_12() { return payPayInsDeduction[11]; }
	public Integer getPayDependentCount_01() { return payDependentCount[0]; }
	public Integer getPayDependentCount_02() { return payDependentCount[1]; }
	public Integer getPayDependentCount_03() { return payDependentCount[2]; }
	public Integer getPayDependentCount_04() { return payDependentCount[3]; }
	public Integer getPayDependentCount_05() { return payDependentCount[4]; }
	public Integer getPayDependentCount_06() { return payDependentCount[5]; }
	public Integer getPayDependentCount_07() { return payDependentCount[6]; }
	public Integer getPayDependentCount_08() { return payDependentCount[7]; }
	public Integer getPayDependentCount_09() { return payDependentCount[8]; }
	public Integer getPayDependentCount_10() { return payDependentCount[9]; }
	public Integer getPayDependentCount_11() { return payDependentCount[10]; }
	public Integer getPayDependentCount_12() { return payDependentCount[11]; }
	public Integer getPayIncomeTax_01() { return payIncomeTax[0]; }
	public Integer getPayIncomeTax_02() { return payIncomeTax[1]; }
	public Integer getPayIncomeTax_03() { return payIncomeTax[2]; }
	public Integer getPayIncomeTax_04() { return payIncomeTax[3]; }
	public Integer getPayIncomeTax_05() { return payIncomeTax[4]; }
	public Integer getPayIncomeTax_06() { return payIncomeTax[5]; }
	public Integer getPayIncomeTax_07() { return payIncomeTax[6]; }
	public Integer getPayIncomeTax_08() { return payIncomeTax[7]; }
	public Integer getPayIncomeTax_09() { return payIncomeTax[8]; }
	public Integer getPayIncomeTax_10() { return payIncomeTax[9]; }
	public Integer getPayIncomeTax_11() { return payIncomeTax[10]; }
	public Integer getPayIncomeTax_12() { return payIncomeTax[11]; }
	public Integer getPayAdjCalcGap_01() { return payAdjCalcGap[0]; }
	public Integer getPayAdjCalcGap_02() { return payAdjCalcGap[1]; }
	public Integer getPayAdjCalcGap_03() { return payAdjCalcGap[2]; }
	public Integer getPayAdjCalcGap_04() { return payAdjCalcGap[3]; }
	public Integer getPayAdjCalcGap_05() { return payAdjCalcGap[4]; }
	public Integer getPayAdjCalcGap_06() { return payAdjCalcGap[5]; }
	public Integer getPayAdjCalcGap_07() { return payAdjCalcGap[6]; }
	public Integer getPayAdjCalcGap_08() { return payAdjCalcGap[7]; }
	public Integer getPayAdjCalcGap_09() { return payAdjCalcGap[8]; }
	public Integer getPayAdjCalcGap_10() { return payAdjCalcGap[9]; }
	public Integer getPayAdjCalcGap_11() { return payAdjCalcGap[10]; }
	public Integer getPayAdjCalcGap_12() { return payAdjCalcGap[11]; }
	/**
	 * Tax after the adjustment gap, computed in the constructor rather than here.
	 */
	public Integer getPayPaymentTax_01() { return payPaymentTax[0]; }
	public Integer getPayPaymentTax_02() { return payPaymentTax[1]; }
	public Integer getPayPaymentTax_03() { return payPaymentTax[2]; }
	public Integer getPayPaymentTax_04() { return payPaymentTax[3]; }
	public Integer getPayPaymentTax_05() { return payPaymentTax[4]; }
	public Integer getPayPaymentTax_06() { return payPaymentTax[5]; }
	public Integer getPayPaymentTax_07() { return payPaymentTax[6]; }
	public Integer getPayPaymentTax_08() { return payPaymentTax[7]; }
	public Integer getPayPaymentTax_09() { return payPaymentTax[8]; }
	public Integer getPayPaymentTax_10() { return payPaymentTax[9]; }
	public Integer getPayPaymentTax_11() { return payPaymentTax[10]; }
	public Integer getPayPaymentTax_12() { return payPaymentTax[11]; }
	
	// 賞与別の項目。_NNは支給順。<br>
	public Integer getBonusMonth_01() { return bonusMonth[0]; }
	/**
	 * Bonus suffixes 01 to 05 read list positions 0 to 4, matching BONUS_COUNT; a sixth getter
	 * would also need a larger BONUS_COUNT.
	 */
	public Integer getBonusMonth_02() { return bonusMonth[1]; }
	public Integer getBonusMonth_03() { return bonusMonth[2]; }
	public Integer getBonusMonth_04() { return bonusMonth[3]; }
	public Integer getBonusMonth_05() { return bonusMonth[4]; }
	public Integer getBonusPayDay_01() { return bonusPayDay[0]; }
	public Integer getBonusPayDay_02() { return bonusPayDay[1]; }
	public Integer getBonusPayDay_03() { return bonusPayDay[2]; }
	public Integer getBonusPayDay_04() { return bonusPayDay[3]; }
	public Integer getBonusPayDay_05() { return bonusPayDay[4]; }
	public Integer getBonTotalAllowance_01() { return bonTotalAllowance[0]; }
	public Integer getBonTotalAllowance_02() { return bonTotalAllowance[1]; }
	public Integer getBonTotalAllowance_03() { return bonTotalAllowance[2]; }
	public Integer getBonTotalAllowance_04() { return bonTotalAllowance[3]; }
	public Integer getBonTotalAllowance_05() { return bonTotalAllowance[4]; }
	public Integer getBonSocInsDeduction_01() { return bonSocInsDeduction[0]; }
	public Integer getBonSocInsDeduction_02() { return bonSocInsDeduction[1]; }
	public Integer getBonSocInsDeduction_03() { return bonSocInsDeduction[2]; }
	public Integer getBonSocInsDeduction_04() { return bonSocInsDeduction[3]; }
	public Integer getBonSocInsDeduction_05() { return bonSocInsDeduction[4]; }
	public Integer getBonPayInsDeduction_01() { return bonPayInsDeduction[0]; }
	public Integer getBonPayInsDeduction_02() { return bonPayInsDeduction[1]; }
	public Integer getBonPayInsDeduction_03() { return bonPayInsDeduction[2]; }
	public Integer getBonPayInsDeduction_04() { return bonPayInsDeduction[3]; }
	public Integer getBonPayInsDeduction_05() { return bonPayInsDeduction[4]; }
	public Integer getBonDependentCount_01() { return bonDependentCount[0]; }
	public Integer getBonDependentCount_02() { return bonDependentCount[1]; }
	public Integer getBonDependentCount_03() { return bonDependentCount[2]; }
	public Integer getBonDependentCount_04() { return bonDependentCount[3]; }
	public Integer getBonDependentCount_05() { return bonDependentCount[4]; }
	public Integer getBonIncomeTax_01() { return bonIncomeTax[0]; }
	public Integer getBonIncomeTax_02() { return bonIncomeTax[1]; }
	public Integer getBonIncomeTax_03() { return bonIncomeTax[2]; }
	public Integer getBonIncomeTax_04() { return bonIncomeTax[3]; }
	public Integer getBonIncomeTax_05() { return bonIncomeTax[4]; }
	/**
	 * Rates are Float and null for bonus positions that were not filled; no total exists for them.
	 */
	public Float getBonIncomeTaxRate_01() { return bonIncomeTaxRate[0]; }
	public Float getBonIncomeTaxRate_02() { return bonIncomeTaxRate[1]; }
	public Float getBonIncomeTaxRate_03() { return bonIncomeTaxRate[2]; }
	public Float getBonIncomeTaxRate_04() { return bonIncomeTaxRate[3]; }
	public Float getBonIncomeTaxRate_05() { return bonIncomeTaxRate[4]; }
	public Integer getBonAdjCalcGap_01() { return bonAdjCalcGap[0]; }
	public Integer getBonAdjCalcGap_02() { return bonAdjCalcGap[1]; }
	public Integer getBonAdjCalcGap_03() { return bonAdjCalcGap[2]; }
	public Integer getBonAdjCalcGap_04() { return bonAdjCalcGap[3]; }
	public Integer getBonAdjCalcGap_05() { return bonAdjCalcGap[4]; }
	public Integer getBonPaymentTax_01() { return bonPaymentTax[0]; }
	public Integer getBonPaymentTax_02() { return bonPaymentTax[1]; }
	public Integer getBonPaymentTax_03() { return bonPaymentTax[2]; }
	public Integer getBonPaymentTax_04() { return bonPaymentTax[3]; }
	public Integer getBonPaymentTax_05() { return bonPaymentTax[4]; }
	
	// 給与・賞与の合計
	public int getTotalPayTotalAllowance() { return sum(payTotalAllowance); }
	/**
	 * Each total walks the whole column through sum, so null cells add nothing; totals exist for
	 * allowance, social insurance, pension, tax and gap, but not for dependent counts or payment
	 * tax.
	 */
	public int getTotalPaySocInsDeduction() { return sum(paySocInsDeduction); }
	public int getTotalPayPayInsDeduction() { return sum(payPayInsDeduction); }
	public int getTotalPayIncomeTax() { return sum(payIncomeTax); }
	public int getTotalPayAdjCalcGap() { return sum(payAdjCalcGap); }
	/**
	 * Bonus totals cover at most the first five bonuses, since later ones were never stored.
	 */
	public int getTotalBonTotalAllowance() { return sum(bonTotalAllowance); }
	public int getTotalBonSocInsDeduction() { return sum(bonSocInsDeduction); }
	public int getTotalBonPayInsDeduction() { return sum(bonPayInsDeduction); }
	public int getTotalBonIncomeTax() { return sum(bonIncomeTax); }
	public int getTotalBonAdjCalcGap() { return sum(bonAdjCalcGap); }
	
	// 年末調整(精算情報Dtoの値)
	public int getTotalAllowance() { return adjustment.getTotalAllowance(); }
	/**
	 * Each reads the held CdAdjustmentDto at call time, so setters called on it after construction
	 * are reflected here.
	 */
	public int getIncomeTax() { return adjustment.getIncomeTax(); }
	public int getAfterDeductIncome() { return adjustment.getAfterDeductIncome(); }
	public int getPayInsDeduction() { return adjustment.getPayInsDeduction(); }
	public int getLifeInsDeduction() { return adjustment.getLifeInsDeduction(); }
	public int getEarthquakeIns() { return adjustment.getEarthquakeIns(); }
	public int getSpouseSpDeduction() { return adjustment.getSpouseSpDeduction(); }
	public int getDependentsDeduction() { return adjustment.getDependentsDeduction(); }
	public int getSpouseSumIncome() { return adjustment.getSpouseSumIncome(); }
	public int getPrivatePension() { return adjustment.getPrivatePension(); }
	public int getLongTermDamageIns() { return adjustment.getLongTermDamageIns(); }
	public int getMutualAidDeduction() { return adjustment.getMutualAidDeduction(); }
	public int getCalcIncomeTax() { return adjustment.getCalcIncomeTax(); }
	public int getHouseLoanDeduction() { return adjustment.getHouseLoanDeduction(); }
	/**
	 * The adjusted tax comes straight from the DTO; nothing here compares it with the monthly and
	 * bonus tax totals.
	 */
	public int getAdjustedIncomeTax() { return adjustment.getAdjustedIncomeTax(); }
	
}
