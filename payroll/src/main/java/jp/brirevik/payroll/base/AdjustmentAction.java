/*
 * Base for the year-end tax adjustment. The subclass sets adjustYear and loads the DTOs and lists;
 * prepareDao builds DAOs on the open connection, and setTargetData fixes the calendar year.
 * setTargetPaymentData then totals the year's salary and bonus headers into the adjustment DTO.
 * calcTargetIncomeTax derives income after the employment deduction, the personal deductions, the
 * computed tax and the final annual tax with the 2.1% surcharge. Every bracket lookup goes through
 * calcByTable over three-row tables: upper bound, rate in percent, and a fixed addend, with a last
 * bound of Integer.MAX_VALUE so the search always stops.
 */
package jp.brirevik.payroll.base;

import java.util.Date;
import java.util.List;

import jp.brirevik.payroll.bonus.dao.PhBonusDao;
import jp.brirevik.payroll.bonus.dto.PhBonusDto;
import jp.brirevik.payroll.dao.CmIncomeTaxDao;
import jp.brirevik.payroll.dao.CmMidwayEnterDao;
import jp.brirevik.payroll.dao.MKihonPayrollDao;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.dto.CmCompanyDto;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.PhPaymentDto;
import jp.brirevik.system.dao.MKojinDao;
import jp.brirevik.system.dto.MKojinDto;

/**
 * 年末調整の計算を行う基底抽象クラス。<br>
 * 金額・税率は2020年(令和2年)以降の所得税法による。<br>
 */
abstract public class AdjustmentAction extends CalculateAction {
	
	/**
	 * 上限なしを表す区分の上限値。<br>
	 */
	private static final int		NO_LIMIT						= Integer.MAX_VALUE;
	
	/**
	 * 給与所得控除(区分の上限、率(%)、加算額)。<br>
	 * 控除額 = 支給額 × 率 + 加算額。<br>
	 */
	private static final int[][]	EMPLOYMENT_DEDUCTION_TABLE		= {
		{ 1625000, 1800000, 3600000, 6600000, 8500000, NO_LIMIT },
		{ 0, 40, 30, 20, 10, 0 },
		{ 550000, -100000, 80000, 440000, 1100000, 1950000 } };
	
	/**
	 * 所得税の速算表(課税所得の上限、税率(%)、控除額)。<br>
	 */
	private static final int[][]	INCOME_TAX_TABLE				= {
		{ 1949000, 3299000, 6949000, 8999000, 17999000, 39999000, NO_LIMIT },
		{ 5, 10, 20, 23, 33, 40, 45 },
		{ 0, -97500, -427500, -636000, -1536000, -2796000, -4796000 } };
	
	/**
	 * 基礎控除(合計所得の上限、率(%)、控除額)。<br>
	 */
	private static final int[][]	BASIC_DEDUCTION_TABLE			= {
		{ 24000000, 24500000, 25000000, NO_LIMIT },
		{ 0, 0, 0, 0 },
		{ 480000, 320000, 160000, 0 } };
	
	/**
	 * 配偶者控除・一般(合計所得の上限、率(%)、控除額)。<br>
	 */
	private static final int[][]	SPOUSE_DEDUCTION_TABLE			= {
		{ 9000000, 9500000, 10000000, NO_LIMIT },
		{ 0, 0, 0, 0 },
		{ 380000, 260000, 130000, 0 } };
	
	/**
	 * 配偶者控除・老人(合計所得の上限、率(%)、控除額)。<br>
	 */
	private static final int[][]	ELDERLY_SPOUSE_DEDUCTION_TABLE	= {
		{ 9000000, 9500000, 10000000, NO_LIMIT },
		{ 0, 0, 0, 0 },
		{ 480000, 320000, 160000, 0 } };
	
	/**
	 * 調整年。<br>
	 */
	protected int					adjustYear;
	
	/**
	 * 調整開始日(賞与の検索開始日)。<br>
	 */
	protected Date					startAdjDate;
	
	/**
	 * 調整終了日(賞与の検索終了日)。<br>
	 */
	protected Date					lastDate;
	
	/**
	 * 対象期間開始日(1月1日)。<br>
	 */
	protected Date					targetBefDate;
	
	/**
	 * 対象期間終了日(12月31日)。<br>
	 */
	protected Date					targetAffDate;
	
	/**
	 * 精算情報Dto。<br>
	 */
	protected CdAdjustmentDto		cdAdjustmentDto;
	
	/**
	 * 個人情報マスタDto。<br>
	 */
	protected MKojinDto				mKojinDto;
	
	/**
	 * 所得税マスタDto。<br>
	 */
	protected CmIncomeTaxDto		cmIncomeTaxDto;
	
	/**
	 * 途中入社情報マスタDto。<br>
	 */
	protected CmMidwayEnterDto		cmMidwayEnterDto;
	
	/**
	 * 会社情報マスタDto。<br>
	 */
	protected CmCompanyDto			cmCompanyDto;
	
	/**
	 * 対象年の給与支払明細ヘッダーリスト。<br>
	 */
	protected List<PhPaymentDto>	listPaymentData;
	
	/**
	 * 対象年の賞与支払明細ヘッダーリスト。<br>
	 */
	protected List<PhBonusDto>		listBonusData;
	
	/**
	 * 給与支払明細ヘッダーDao。<br>
	 */
	protected PhPaymentDao			phPaymentDao;
	
	/**
	 * 賞与支払明細ヘッダーDao。<br>
	 */
	protected PhBonusDao			phBonusDao;
	
	/**
	 * 社員基本情報マスタDao。<br>
	 */
	protected MKihonPayrollDao		mKihonPayrollDao;
	
	/**
	 * 個人情報マスタDao。<br>
	 */
	protected MKojinDao				mKojinDao;
	
	/**
	 * 所得税マスタDao。<br>
	 */
	protected CmIncomeTaxDao		cmIncomeTaxDao;
	
	/**
	 * 途中入社情報マスタDao。<br>
	 */
	protected CmMidwayEnterDao		cmMidwayEnterDao;
	
	/**
	 * 各種Daoを取得済みのコネクションで生成する。<br>
	 */
	protected void prepareDao() {
		// conn must already be open: each DAO keeps the reference given here and does not see a
		// connection opened later.
		phPaymentDao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		phBonusDao = new PhBonusDao(cfg, cmd, aspUser, user, conn);
		mKihonPayrollDao = new MKihonPayrollDao(cfg, cmd, aspUser, user, conn);
		mKojinDao = new MKojinDao(cfg, cmd, aspUser, user, conn);
		cmIncomeTaxDao = new CmIncomeTaxDao(cfg, cmd, aspUser, user, conn);
		cmMidwayEnterDao = new CmMidwayEnterDao(cfg, cmd, aspUser, user, conn);
		pdPayDeductionDao = new PdPayDeductionDao(cfg, cmd, aspUser, user, conn);
	}
	
	/**
	 * 調整年から対象期間(1月1日～12月31日)をセットする。<br>
	 */
	protected void setTargetData() {
		// adjustYear must be set before this call.
		targetBefDate = getStartDateOfYear(adjustYear);
		targetAffDate = getLastDateOfYear(adjustYear);
	}
	
	/**
	 * 対象年の給与・賞与を合計し、精算情報Dtoにセットする。<br>
	 * 社会保険料等控除額には申告された小規模企業共済等掛金を含める。<br>
	 */
	protected void setTargetPaymentData() {
		// Sums are int. Both lists must already be loaded (not null), and empty lists give zeros.
		int allowance = 0;
		int socIns = 0;
		int incomeTax = 0;
		for (PhPaymentDto dto : listPaymentData) {
			allowance += dto.getAllowanceTotal();
			socIns += dto.getSocInsTotal();
			incomeTax += dto.getIncomeTax();
		}
		for (PhBonusDto dto : listBonusData) {
			allowance += dto.getAllowanceTotal();
			socIns += dto.getSocInsTotal();
			incomeTax += dto.getIncomeTax();
		}
		cdAdjustmentDto.setTotalAllowance(allowance);
		cdAdjustmentDto.setIncomeTax(incomeTax);
		// MutualAidDeduction must already be on the DTO. It is folded into the insurance figure
		// here, and calcTargetIncomeTax reads only the combined amount.
		cdAdjustmentDto.setPayInsDeduction(socIns + cdAdjustmentDto.getMutualAidDeduction());
	}
	
	/**
	 * 年末調整の年税額を計算し、精算情報Dtoにセットする。<br>
	 * 給与所得控除後の金額、扶養控除等の額、算出所得税額、年調年税額(復興特別所得税を含む)。<br>
	 * @param needRegist 登録要否(呼び出し元は常にfalse。本処理では参照しない)
	 */
	protected void calcTargetIncomeTax(boolean needRegist) {
		// 給与所得控除後の金額(1,628,000円以上6,600,000円未満は4,000円未満切捨て後の額による)
		int pay = cdAdjustmentDto.getTotalAllowance();
		// For example, 5,001,999 becomes 5,000,000; amounts outside the band keep their yen.
		if (pay >= 1628000 && pay < 6600000) {
			pay = pay / 4000 * 4000;
		}
		// For example, 5,000,000 falls in the bracket up to 6,600,000: 20% gives 1,000,000, plus
		// 440,000 makes 1,440,000, so income is 3,560,000. At or below 1,625,000 the deduction is
		// 550,000, and income floors at 0.
		int income = Math.max(pay - calcByTable(pay, EMPLOYMENT_DEDUCTION_TABLE), 0);
		cdAdjustmentDto.setAfterDeductIncome(income);
		// 配偶者・扶養・基礎・障害者・寡婦(ひとり親)控除
		int deduction = calcByTable(income, BASIC_DEDUCTION_TABLE);
		// Without an income tax master row, only the basic deduction applies (480,000 up to
		// 24,000,000 of income).
		if (cmIncomeTaxDto != null) {
			// Type 1 uses the general table, type 2 the elderly one, and any other value adds
			// nothing. The tables are keyed on this employee's income: at 9,200,000 the general
			// amount is 260,000.
			if ("1".equals(cmIncomeTaxDto.getSpouseType())) {
				deduction += calcByTable(income, SPOUSE_DEDUCTION_TABLE);
			} else if ("2".equals(cmIncomeTaxDto.getSpouseType())) {
				deduction += calcByTable(income, ELDERLY_SPOUSE_DEDUCTION_TABLE);
			}
			// Per-head amounts are multiplied by the counts; for example, two general dependents
			// and one specific dependent add 1,390,000.
			deduction += 380000 * cmIncomeTaxDto.getGeneralDependent() + 630000 * cmIncomeTaxDto.getSpecificDependent()
					+ 480000 * cmIncomeTaxDto.getElderlyDependent() + 580000 * cmIncomeTaxDto.getLiveWithEldRel()
					+ 270000 * cmIncomeTaxDto.getHandicapCount();
			// Values other than "1" and "2" add nothing.
			if ("1".equals(cmIncomeTaxDto.getSelfWidowType())) {
				deduction += 270000;
			} else if ("2".equals(cmIncomeTaxDto.getSelfWidowType())) {
				deduction += 350000;
			}
		}
		// Stored before the insurance and other deductions are added, so it holds the personal
		// deductions only.
		cdAdjustmentDto.setDependentsDeduction(deduction);
		// 課税給与所得金額(1,000円未満切捨て)
		int totalDeduction = cdAdjustmentDto.getPayInsDeduction() + cdAdjustmentDto.getLifeInsDeduction()
				+ cdAdjustmentDto.getEarthquakeIns() + cdAdjustmentDto.getSpouseSpDeduction() + deduction;
		// Other deductions are read from the DTO as already set. For example, 2,380,500 after
		// deductions becomes 2,380,000; a negative result is 0.
		int taxable = (int)round(Math.max(income - totalDeduction, 0), -3, 1);
		// 算出所得税額
		int calcTax = calcByTable(taxable, INCOME_TAX_TABLE);
		// For example, 2,380,000 is above 1,949,000 and at most 3,299,000: 10% gives 238,000,
		// minus 97,500 makes 140,500.
		cdAdjustmentDto.setCalcIncomeTax(calcTax);
		// 住宅借入金等特別控除後、102.1%を乗じて100円未満切捨て
		long afterLoan = Math.max(calcTax - cdAdjustmentDto.getHouseLoanDeduction(), 0);
		// The long product keeps the 102.1% step exact before the integer division: 140,500 × 1021
		// / 1000 = 143,450, then truncated to 143,400. A housing loan deduction larger than the
		// tax gives 0.
		cdAdjustmentDto.setAdjustedIncomeTax((int)round(afterLoan * 1021 / 1000, -2, 1));
	}
	
	/**
	 * 区分表から金額に該当する区分を探し、金額 × 率 + 加算額を返す。<br>
	 * @param amount 金額
	 * @param table 区分表([0]:区分の上限、[1]:率(%)、[2]:加算額)
	 * @return 計算額(1円未満切捨て)
	 */
	private int calcByTable(int amount, int[][] table) {
		int i = 0;
		// The loop moves on only while the amount exceeds the bound, so a bound is inclusive:
		// exactly 1,625,000 stays in the first bracket.
		while (amount > table[0][i]) {
			i++;
		}
		// The long product prevents int overflow, since 50,000,000 × 45 exceeds the int range.
		// Division truncates, so fractions of a yen are dropped for non-negative amounts.
		return (int)((long)amount * table[1][i] / 100 + table[2][i]);
	}
	
}
