/*
 * Base layer on top of AttendanceTotalAction for the payroll calculation steps, holding
 * detail-master caches, social insurance grade tables and date helpers. Detail master rows are
 * loaded lazily into maps keyed by detail code and reused for the life of the instance. Social
 * insurance work must run in order. calcPayBasicDate resets the oldest-premium fields, reads
 * payment headers, allowances, deductions and time details for the four previous months, and fills
 * cdSocInsuranceDto. getStandardPayment then averages the qualifying months and maps amounts to
 * grades through the parallel grade arrays. The remaining methods build midnight dates, convert
 * eras, check the yearly bonus count and look up names in code tables.
 */
package jp.brirevik.payroll.base;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.brirevik.common.CommonConst;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.part.DatePart;
import jp.brirevik.payroll.bonus.dao.PhBonusDao;
import jp.brirevik.payroll.bonus.dao.PmDetailBaDao;
import jp.brirevik.payroll.bonus.dao.PmDetailBdDao;
import jp.brirevik.payroll.bonus.dao.PmDetailBsDao;
import jp.brirevik.payroll.bonus.dto.PhBonusDto;
import jp.brirevik.payroll.bonus.dto.PmDetailBaDto;
import jp.brirevik.payroll.bonus.dto.PmDetailBdDto;
import jp.brirevik.payroll.bonus.dto.PmDetailBsDto;
import jp.brirevik.payroll.dao.CdSocInsuranceDao;
import jp.brirevik.payroll.dao.CmMidwayEnterDao;
import jp.brirevik.payroll.dao.CmSocInsuranceDao;
import jp.brirevik.payroll.dao.PdPayAllowanceDao;
import jp.brirevik.payroll.dao.PdPayDeductionDao;
import jp.brirevik.payroll.dao.PdPayTimeDao;
import jp.brirevik.payroll.dao.PhPaymentDao;
import jp.brirevik.payroll.dao.PmDetailPaDao;
import jp.brirevik.payroll.dao.PmDetailPdDao;
import jp.brirevik.payroll.dao.PmDetailPsDao;
import jp.brirevik.payroll.dao.PmDetailPtDao;
import jp.brirevik.payroll.dto.CdSocInsuranceDto;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;
import jp.brirevik.payroll.dto.DetailMoneyDto;
import jp.brirevik.payroll.dto.DetailPaDto;
import jp.brirevik.payroll.dto.DetailPdDto;
import jp.brirevik.payroll.dto.DetailTimeDto;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 給与計算における一次計算、二次計算の基底抽象クラス。
 */
abstract public class CalculateAction extends AttendanceTotalAction {
	
	// 手当・控除明細のDAO
	PdPayAllowanceDao			pdPayAllowanceDao;
	/**
	 * Both DAO fields are replaced with new instances on each getMonthlyPaymentData call, and the
	 * allowance one also by getBefFixedWage, so whatever they held before is discarded.
	 */
	protected PdPayDeductionDao	pdPayDeductionDao;
	
	// 全てのレコードマップ（ＣＤで突き合わせ用）
	protected Map<String,DetailPaDto>			mapDetailALL_Pa;
	/**
	 * Each map stays null until its getMapDetail_ getter first runs, so code should read them
	 * through those getters rather than directly.
	 */
	protected Map<String,DetailPdDto>			mapDetailALL_Pd;
	protected Map<String,DetailMoneyDto>		mapDetailALL_Ps;
	protected Map<String,DetailTimeDto>			mapDetailALL_Pt;
	protected Map<String,PmDetailBaDto>			mapDetailALL_Ba;
	protected Map<String,PmDetailBdDto>			mapDetailALL_Bd;
	protected Map<String,PmDetailBsDto>			mapDetailALL_Bs;

	
	/**
	 * These four hooks have empty bodies here and do nothing unless a subclass supplies the
	 * calculation.
	 */
	protected void calcTotal(boolean needCalcIncomeTax) throws Exception {}
	protected void calcBonusTotal() throws Exception {}
	public void setIncomeTax() throws SQLException, IllegalAccessException {}
	public void setBonusIncomeTax() throws Exception {}
	
	// 保険料の計算に用いる料率
	protected float		ratioHealthPremium      = 0;			// 健康保険料率
	protected float		ratioNursingPremium     = 0;			// 介護保険料率
	protected float		ratioPensionPremium     = 0;			// 厚生保険料率
	protected float		ratioFundPremium        = 0;			// 基金拠出額保険料率
	protected float		ratioUnemployPremium    = 0;			// 雇用保険料率
	protected String	fundParticipation       = "";
	
	// 家族手当マップ（家族数により金額が変わるため、家族数をKey）
	protected Map<String,String>		mapFamilyAllowance;
	protected int						familyAllowanceLimit	   = 0;						//1人あたりの家族手当の上限
	
	// 年の始まりと終わりの日付
	protected Date						startDateOfYear;
	/**
	 * Both are overwritten by checkBonusCount with January 1 and December 31 of the checked year,
	 * each at midnight.
	 */
	protected Date						lastDateOfYear;
	 
	/**
	 * calcPayBasicDate compares befkotei with nowkotei to detect a change, while getBefFixedWage
	 * adds allowance amounts onto befhikotei without resetting it first.
	 */
	protected int						befkotei=0;		// 1ヶ月前の固定的賃金の総額
	protected int						nowkotei = 0;	// 当月の固定的賃金の総額
	protected int						befhikotei=0;	// 1ヶ月前の非固定的賃金の総額
	protected int						nowhikotei = 0;	// 当月の非固定的賃金の総額
	/**
	 * Set by calcPayBasicDate to the monthly total of the month four back.
	 */
	protected int						oldPremium = 0; // 4ヶ月前の支給月計
	// 健康保険料
	Date 								oldHealthDate = null;									// 保険料が有効になった日
	/**
	 * Each date and premium pair is reset by calcPayBasicDate to a far-future date and zero.
	 * getMonthlyPaymentData replaces a pair only when it reads that deduction for an earlier
	 * month, so after a run each pair holds the earliest month that had the deduction.
	 */
	protected int						oldHealthPremium = 0;									// 最も古い月の保険料
	// 介護保険料
	Date 								oldNursingDate = null;									// 保険料が有効になった日
	protected int						oldNursingPremium = 0;									// 最も古い月の保険料
	// 厚生保険料
	Date 								oldPensionDate = null;									// 保険料が有効になった日
	protected int						oldPensionPremium=0;										// 最も古い月の保険料
	// 基本拠出額保険料
	Date 								oldFundDate = null;										// 保険料が有効になった日
	protected int						oldFundPremium = 0;										// 最も古い月の保険料
	// 社会保険料
	Date 								oldSocInsDate = null;									// 保険料が有効になった日
	protected int						oldSocInsPremium = 0;									// 最も古い月の保険料
	
	/**
	 * The four arrays are parallel by index. Row i covers amounts from aryPaymentOver[i] up to but
	 * not including aryPaymentUnder[i], and aryPaymentOver[i] equals aryPaymentUnder[i-1]. Lookups
	 * test only the upper bound, so the first row whose bound exceeds the amount gives the grade
	 * and standard amount; the final bound Integer.MAX_VALUE catches every larger amount.
	 */
	protected int[] arySocInsGrade={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,37,38,39,40,41,42,43,44,45,46,47};
	protected int[] aryStandardPayment={58000,68000,78000,88000,98000,104000,110000,118000,126000,134000,142000,150000,160000,170000,180000,190000,200000,220000,240000,260000,280000,300000,320000,340000,360000,380000,410000,440000,470000,500000,530000,560000,590000,620000,650000,680000,710000,750000,790000,830000,880000,930000,980000,1030000,1090000,1150000,1210000};
	 protected int[] aryPaymentOver={0,63000,73000,83000,93000,101000,107000,114000,122000,130000,138000,146000,155000,165000,175000,185000,195000,210000,230000,250000,270000,290000,310000,330000,350000,370000,395000,425000,455000,485000,515000,545000,575000,605000,635000,665000,695000,730000,770000,810000,855000,905000,955000,1005000,1055000,1115000,1175000};
	 protected int[] aryPaymentUnder={63000,73000,83000,93000,101000,107000,114000,122000,130000,138000,146000,155000,165000,175000,185000,195000,210000,230000,250000,270000,290000,310000,330000,350000,370000,395000,425000,455000,485000,515000,545000,575000,605000,635000,665000,695000,730000,770000,810000,855000,905000,955000,1005000,1055000,1115000,1175000,Integer.MAX_VALUE};	
	
	protected CdSocInsuranceDao			cdSocInsuranceDao;
	/**
	 * Result holder created by calcPayBasicDate and then read and extended by getStandardPayment;
	 * it is null until calcPayBasicDate has run once.
	 */
	protected CdSocInsuranceDto			cdSocInsuranceDto;
	/**
	 * Holds the payment header of whichever month getBefFixedWage or getMonthlyPaymentData read
	 * last; null when that month had no header.
	 */
	protected PhPaymentDto				phSocInsPayment; 
	
	/**
	 * 支給明細マスタ(PA)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,DetailPaDto> getMapDetail_Pa() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Loaded once per instance: the first call reads every row through findAll and later calls
		// return the same map. If two rows share a detail code, the later row in the list replaces
		// the earlier one.
		if(mapDetailALL_Pa == null){
			// The field is assigned before findAll runs, so if findAll throws it is left as an
			// empty map and later calls return that map without querying again.
			mapDetailALL_Pa = new HashMap<String,DetailPaDto>();
			PmDetailPaDao pmDetailPaDao = new PmDetailPaDao(cfg, cmd, aspUser, user, conn);
			List<DetailPaDto> listDetailALL_Pa = pmDetailPaDao.findAll();
			for(int i=0; i<listDetailALL_Pa.size(); i++){
				DetailPaDto dto = listDetailALL_Pa.get(i);
				mapDetailALL_Pa.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Pa;
	}
	
	/**
	 * 控除明細マスタ(PD)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,DetailPdDto> getMapDetail_Pd() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Same load-once pattern as getMapDetail_Pa, including the empty map left behind if
		// findAll throws.
		if(mapDetailALL_Pd == null){
			mapDetailALL_Pd = new HashMap<String,DetailPdDto>();
			PmDetailPdDao pmDetailPdDao = new PmDetailPdDao(cfg, cmd, aspUser, user, conn);
			List<DetailPdDto> listDetailALL_Pd = pmDetailPdDao.findAll();
			for(int i=0; i<listDetailALL_Pd.size(); i++){
				DetailPdDto dto = listDetailALL_Pd.get(i);
				mapDetailALL_Pd.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Pd;
	}
	
	/**
	 * 明細マスタ(PS)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,DetailMoneyDto> getMapDetail_Ps() throws SQLException, IllegalAccessException, NoSuchFieldException {
		if(mapDetailALL_Ps == null){
			// Here the map is assigned only after findAll returns, so a failed query leaves the
			// field null and the next call queries again.
			PmDetailPsDao pmDetailPsDao = new PmDetailPsDao(cfg, cmd, aspUser, user, conn);
			List<DetailMoneyDto> listDetailAll_Ps = pmDetailPsDao.findAll();
			mapDetailALL_Ps = new HashMap<String,DetailMoneyDto>();
			for(int i=0; i<listDetailAll_Ps.size(); i++){
				DetailMoneyDto dto = listDetailAll_Ps.get(i);
				mapDetailALL_Ps.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Ps;
	}
	
	/**
	 * 明細マスタ(PT)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,DetailTimeDto> getMapDetail_Pt() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Same ordering as getMapDetail_Ps: a failed findAll leaves the field null so it is
		// retried.
		if(mapDetailALL_Pt == null){
			PmDetailPtDao pmDetailPtDao = new PmDetailPtDao(cfg, cmd, aspUser, user, conn);
			List<DetailTimeDto> listDetailAll_Pt = pmDetailPtDao.findAll();
			mapDetailALL_Pt = new HashMap<String,DetailTimeDto>();
			for(int i=0; i<listDetailAll_Pt.size(); i++){
				DetailTimeDto dto = listDetailAll_Pt.get(i);
				mapDetailALL_Pt.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Pt;
	}
	
	/**
	 * 賞与明細マスタ(BA)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,PmDetailBaDto> getMapDetail_Ba() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Same load-once pattern as getMapDetail_Pa, with the map assigned before the query.
		if(mapDetailALL_Ba == null){
			mapDetailALL_Ba = new HashMap<String,PmDetailBaDto>();
			PmDetailBaDao pmDetailBaDao = new PmDetailBaDao(cfg, cmd, aspUser, user, conn);
			List<PmDetailBaDto> listDetailALL_Ba = pmDetailBaDao.findAll();
			for(int i=0; i<listDetailALL_Ba.size(); i++){
				PmDetailBaDto dto = listDetailALL_Ba.get(i);
				mapDetailALL_Ba.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Ba;
	}
	
	/**
	 * 賞与明細マスタ(BD)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,PmDetailBdDto> getMapDetail_Bd() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Same load-once pattern as getMapDetail_Pa, with the map assigned before the query.
		if(mapDetailALL_Bd == null){
			mapDetailALL_Bd = new HashMap<String,PmDetailBdDto>();
			PmDetailBdDao pmDetailBdDao = new PmDetailBdDao(cfg, cmd, aspUser, user, conn);
			List<PmDetailBdDto> listDetailALL_Bd = pmDetailBdDao.findAll();
			for(int i=0; i<listDetailALL_Bd.size(); i++){
				PmDetailBdDto dto = listDetailALL_Bd.get(i);
				mapDetailALL_Bd.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Bd;
	}
	
	/**
	 * 賞与明細マスタ(BS)の全レコードを明細コードをキーにしたマップで取得する。
	 */
	protected Map<String,PmDetailBsDto> getMapDetail_Bs() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Same load-once pattern as getMapDetail_Pa, with the map assigned before the query.
		if(mapDetailALL_Bs == null){
			mapDetailALL_Bs = new HashMap<String,PmDetailBsDto>();
			PmDetailBsDao pmDetailBsDao = new PmDetailBsDao(cfg, cmd, aspUser, user, conn);
			List<PmDetailBsDto> listDetailALL_Bs = pmDetailBsDao.findAll();
			for(int i=0; i<listDetailALL_Bs.size(); i++){
				PmDetailBsDto dto = listDetailALL_Bs.get(i);
				mapDetailALL_Bs.put(dto.getDetailCode(), dto);
			}
		}
		return mapDetailALL_Bs;
	}
	
	/**
	 * 保険料計算に伴う各月基礎項目を計算する。
	 * @param targetKcode
	 * @param targetNenDate
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	public void calcPayBasicDate(String targetKcode, Date targetNenDate) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException   {
		// A new holder is made on every call, discarding values set earlier, including grades from
		// getStandardPayment. getStandardPayment therefore has to run after this method.
		cdSocInsuranceDto = new CdSocInsuranceDto();
		// 直近保険料日付の初期値として十分未来の日付を設定
		Calendar tmpCal = Calendar.getInstance();
		// Calendar is lenient, so these arguments still give a valid far-future instant. It only
		// needs to lie after every payment month, so that the first deduction found by
		// getMonthlyPaymentData always replaces it.
		tmpCal.set(2099, 12, 31, 0, 0, 0);
		Date tmpDate = tmpCal.getTime();

		// Resetting before the month reads is required, because getMonthlyPaymentData only moves
		// these dates earlier; stale values from a previous employee would otherwise survive.
		oldSocInsDate=oldFundDate=oldPensionDate=oldNursingDate=oldHealthDate = tmpDate;
		oldHealthPremium=0;
		oldNursingPremium =0;
		oldPensionPremium=0;
		oldFundPremium=0;
		oldSocInsPremium=0;
		
		// 月変計算用支給年月算出
		int beforeYear4=0;
		int beforeMonth4=0;
		int beforeYear3=0;
		int beforeMonth3=0;
		int beforeYear2=0;
		int beforeMonth2=0;
		int beforeYear1=0;
		int beforeMonth1=0;
		
		// Each step moves back one month and wraps month 0 to month 12 of the previous year. For a
		// target in month 3 the four months are 2 and 1 of the same year, then 12 and 11 of the
		// prior year; for month 1 they are 12, 11, 10 and 9 of the prior year.
		beforeYear1=MospUtility.getYear(targetNenDate);
		beforeMonth1=MospUtility.getMonth(targetNenDate)-1;
		if(beforeMonth1 == 0) {
			beforeMonth1 = 12;
			beforeYear1 = MospUtility.getYear(targetNenDate)-1;
		}
		beforeYear2=beforeYear1;
		beforeMonth2=beforeMonth1-1;
		if(beforeMonth2 == 0) {
			beforeMonth2 = 12;
			beforeYear2 = beforeYear1-1;
		}
		beforeYear3=beforeYear2;
		beforeMonth3 = beforeMonth2-1;
		if(beforeMonth3 == 0) {
			beforeMonth3 = 12;
			beforeYear3 = beforeYear2-1;
		}
		beforeYear4=beforeYear3;
		beforeMonth4 = beforeMonth3-1;
		if(beforeMonth4 == 0) {
			beforeMonth4 = 12;
			beforeYear4 = beforeYear3-1;
		}
		
		//１ヶ月前の支給月を保持
		cdSocInsuranceDto.setPayBasicMonth1(beforeMonth1);
		//２ヶ月前の支給月を保持
		cdSocInsuranceDto.setPayBasicMonth2(beforeMonth2);
		//３ヶ月前の支給月を保持
		cdSocInsuranceDto.setPayBasicMonth3(beforeMonth3);
		
		
		// 4ヶ月前の支給月計を求める
		oldPremium =getMonthlyPaymentData(targetKcode,beforeYear4,beforeMonth4);
		// 4ヶ月前の手当額を合計する
		getBefFixedWage(targetKcode,beforeYear4,beforeMonth4);
		
		// 1ヶ月前の支給月計・支払基礎日数を求める
		int payment1=getMonthlyPaymentData(targetKcode,beforeYear1,beforeMonth1);
		// The month four back is read first, and since it is the earliest, any deduction it holds
		// sets the old premiums before the later months are read. getMonthlyPaymentData throws
		// when any of the four months lacks a payment header, which ends the whole calculation.
		int payBasicDate1=getPaymentBasicDay(targetKcode,beforeYear1,beforeMonth1); 
		
		// 2ヶ月前の支給月計・支払基礎日数を求める
		int payment2=getMonthlyPaymentData(targetKcode,beforeYear2,beforeMonth2);
		int payBasicDate2=getPaymentBasicDay(targetKcode,beforeYear2,beforeMonth2); 
		
		// 3ヶ月前の支給月計・支払基礎日数を求める
		int payment3=getMonthlyPaymentData(targetKcode,beforeYear3,beforeMonth3);
		int payBasicDate3=getPaymentBasicDay(targetKcode,beforeYear3,beforeMonth3); 
		
		// 当月の固定賃金の総額を求める。
		getNowFixedWage(targetKcode,beforeYear3,beforeMonth3);
		
		// 中途入社情報を取得し、入社月の支給を計算対象から外す
		CmMidwayEnterDao cmMidwayEnterDao = new CmMidwayEnterDao();
		cmMidwayEnterDao.initDao(cfg, cmd, aspUser, user, conn);
		CmMidwayEnterDto cmMidwayEnterDto = cmMidwayEnterDao.findForKey(targetKcode);
		// Only a midway-entry record whose type is "1" triggers the exclusion; without such a
		// record all three months keep their values.
		if (cmMidwayEnterDto != null && cmMidwayEnterDto.getMidwayType().equals("1")){
			// 入社年月と支給年月が一致する場合、支給月計・支給基礎日数を”0”とする
			// 支給年月１
			if( MospUtility.getYear(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) ==beforeYear1 && MospUtility.getMonth(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) == beforeMonth1) {
				 // A zeroed month has zero basic days, so getStandardPayment skips it in both the
				 // 17-day and 15-day tests. For example, a hire in the month two back leaves only
				 // months one and three to average.
				 payment1 = 0;
				 payBasicDate1 = 0;
			}
			//支給年月２
			if( MospUtility.getYear(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) ==beforeYear2 && MospUtility.getMonth(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) == beforeMonth2) {
				payment2 = 0;
				payBasicDate2 = 0;
			}
			//支給年月３
			if( MospUtility.getYear(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) ==beforeYear3 && MospUtility.getMonth(DatePart.convIntegerDateToDate(mKihonDto.getNyDate())) == beforeMonth3) {
				payment3 = 0;
				payBasicDate3 = 0;
			}
		}
		
		//固定的賃金の変動を判定
		if(befkotei != nowkotei){
			// The stored value is befkotei minus nowkotei, so a rise gives a negative number. The
			// change date recorded is the first day of the month four back.
			cdSocInsuranceDto.setRaiseDownSalaryBasis(befkotei - nowkotei);
			//固定的賃金が変動した年月を昇給・降給年月にいれる。
			Calendar cal1 = Calendar.getInstance();
			cal1.set(beforeYear4, beforeMonth4-1, 1, 0, 0, 0);
			Date payBasicDate4 = cal1.getTime(); 
			cdSocInsuranceDto.setRaiseDownSalaryDate(payBasicDate4);
		}
		
		//月盤計算における１ヶ月前の支給月計・支給基礎日数を保持
		cdSocInsuranceDto.setPayAmount1(payment1);
		cdSocInsuranceDto.setPayBasicDay1(payBasicDate1);
		//月盤計算における２ヶ月前の支給月計・支給基礎日数を保持
		cdSocInsuranceDto.setPayAmount2(payment2);
		cdSocInsuranceDto.setPayBasicDay2(payBasicDate2);
		//月盤計算における３ヶ月前の支給月計・支給基礎日数を保持
		cdSocInsuranceDto.setPayAmount3(payment3);
		cdSocInsuranceDto.setPayBasicDay3(payBasicDate3);
		//報酬月計を保持
		cdSocInsuranceDto.setRewardTotal1(payment1);
		cdSocInsuranceDto.setRewardTotal2(payment2);
		cdSocInsuranceDto.setRewardTotal3(payment3);
		
		// 取得した最も古い月の健康保険料・厚生保険料をセット
		cdSocInsuranceDto.setHealthBefPremium(oldHealthPremium);
		cdSocInsuranceDto.setPensionBefPremium(oldPensionPremium);
	}
	
	/**
	 * 指定月の支払明細ヘッダーを取得し、手当額の合計を加算する。
	 * @param kcode
	 * @param year
	 * @param month
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException 
	 */
	public void getBefFixedWage(String kcode, int year, int month) throws SQLException, IllegalAccessException, NoSuchFieldException {
		
		Calendar cal1 = Calendar.getInstance();
		// month-1 converts the 1-based month to Calendar's 0-based index, giving the first day of
		// that month.
		cal1.set(year, month-1, 1, 0, 0, 0);
		Date date = cal1.getTime(); 
		
		// 社会保険支払明細ヘッダー
		PhPaymentDao phPaymentDao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		// Overwrites the shared phSocInsPayment field with this month's header.
		phSocInsPayment = phPaymentDao.findForKey(kcode,date);
		
		// 指定月の手当額を合計する。
		pdPayAllowanceDao = new PdPayAllowanceDao(cfg, cmd, aspUser, user, conn);
		List<DetailMoneyDto> list = pdPayAllowanceDao.find(kcode, date);
		
		// Adds every allowance row for the month onto befhikotei; an empty list adds nothing, and
		// calls for several months accumulate into one total.
		for(int i=0; i<list.size(); i++){
			befhikotei += list.get(i).getAmount();
		}
	}
	
	/**
	 * 当月の固定賃金の総額を取得する（処理なし）。
	 * @param kcode
	 * @param year
	 * @param month
	 * */
	public void getNowFixedWage(String kcode, int year, int month){
	}
	 
	/**
	 * 指定月の支給月計（支給総額から通勤支給額を除いた額）を取得する。
	 * @param kcode
	 * @param year
	 * @param month
	 * @throws SQLException
	 * @throws IllegalAccessException
	 * @throws NoSuchFieldException 
	 * @throws MospException 
	 */
	public int getMonthlyPaymentData(String kcode, int year, int month) throws SQLException, IllegalAccessException, NoSuchFieldException, MospException {
		
		Calendar cal1 = Calendar.getInstance();
		cal1.set(year, month-1, 1, 0, 0, 0);
		Date date = cal1.getTime(); 
		
		// 社会保険支払明細ヘッダー
		PhPaymentDao phPaymentDao = new PhPaymentDao(cfg, cmd, aspUser, user, conn);
		// A null header here sends the method to the error branch at its end, after the commute
		// lookup has already run.
		phSocInsPayment = phPaymentDao.findForKey(kcode,date);
		
		pdPayAllowanceDao = new PdPayAllowanceDao(cfg, cmd, aspUser, user, conn);
		pdPayDeductionDao = new PdPayDeductionDao(cfg, cmd, aspUser, user, conn);
		
		// 通勤支給額(PA018)の取得
		DetailMoneyDto pdPayAllowanceDto = pdPayAllowanceDao.find_detailCode(kcode, date ,"PA018");
		// A missing PA018 row counts as zero commute, so the payment is then the full allowance
		// total.
		int commutation=0;
		if(pdPayAllowanceDto!=null){														// 金額設定されていなければ０で計算
			commutation=pdPayAllowanceDto.getAmount();
		}

		int payment=0;
		// For example, an allowance total of 320000 with a commute amount of 15000 gives a monthly
		// payment of 305000.
		if(phSocInsPayment!=null){
			// 社会保険の月計金額のセット (支給総額より通勤支給額を引いておく)
			payment = phSocInsPayment.getAllowanceTotal() - commutation;			
			
			//支払明細に出力された健康保険の値を持ってくる。
			DetailMoneyDto detailDeductionDto = pdPayDeductionDao.find_detailCode(kcode, date ,"PD001");
			// The month's date is compared with the stored oldest date, so only a month earlier
			// than any already recorded replaces the premium. After the far-future reset, the
			// first month read that has a PD001 row always sets it.
			if (detailDeductionDto != null){
				if (date.before(oldHealthDate) == true) {
					oldHealthDate = date;
					oldHealthPremium = detailDeductionDto.getAmount();
				}
			}
			//支払明細に出力された介護保険の値を持ってくる。
			detailDeductionDto = pdPayDeductionDao.find_detailCode(kcode, date ,"PD002");
			if (detailDeductionDto != null){
				if (date.before(oldNursingDate) == true) {
					oldNursingDate = date;
					oldNursingPremium = detailDeductionDto.getAmount();
				}
			}
			//支払明細に出力された厚生保険の値を持ってくる。
			detailDeductionDto = pdPayDeductionDao.find_detailCode(kcode, date ,"PD003");
			if (detailDeductionDto != null){
				if (date.before(oldPensionDate) == true) {
					
					oldPensionDate = date;
					oldPensionPremium = detailDeductionDto.getAmount();
				}
			}
			//支払明細に出力された基本拠出額の値を持ってくる。
			detailDeductionDto = pdPayDeductionDao.find_detailCode(kcode, date ,"PD004");
			if (detailDeductionDto != null){
				if (date.before(oldFundDate) == true) {
					oldFundDate = date;
					oldFundPremium = detailDeductionDto.getAmount();
				}
			}
			//支払明細に出力された社会保険料の値を持ってくる。
			detailDeductionDto = pdPayDeductionDao.find_detailCode(kcode, date ,"PD004");
			if (detailDeductionDto != null){
				if (date.before(oldSocInsDate) == true) {
					oldSocInsDate = date;
					oldSocInsPremium = detailDeductionDto.getAmount();
				}
			}
			
		}else{
			// Without a header, a message naming the year and month is added and MospException is
			// thrown, so callers never receive a zero for a month with no payment record.
			String errMessage = MospUtility.getMessage(msg, "WU1121", year+","+month);
			addErrMessage(errMessage);
			throw (new MospException(1001));
		}
		return payment;
	}
	
	 
	 /**
	  * 支払基礎日数を取得する。
	  * @param kcode
	  * @param year
	  * @param month
	  * @throws SQLException
	  * @throws IllegalAccessException
	  * @throws NoSuchFieldException 
	  */
	 public int getPaymentBasicDay(String kcode, int year, int month) throws SQLException, NoSuchFieldException, IllegalAccessException{
		 Calendar cal1 = Calendar.getInstance();
			cal1.set(year, month-1, 1, 0, 0, 0);
			Date date = cal1.getTime(); 
		 
			PdPayTimeDao pdPayTimeDao = new PdPayTimeDao(cfg, cmd, aspUser, user, conn);
			int payBasicDate;
		 
			if(mKihonDto.getKyKubun().equals((byte) 1)){
				//勤怠管理区分が月給者の場合
				//計算式：（暦日数）－欠勤日数
				//欠勤の支払基礎を取得
				DetailTimeDto timeDto = pdPayTimeDao.find_detailCode(kcode, date, "PT012");
				float tmp_kekkin = 0;
				if(timeDto != null){
					tmp_kekkin = timeDto.getAmount();
				}
				//支払基礎日数確定
				payBasicDate = calPayBasicDate(year, month);
				// The float absence count is subtracted before truncation: 30 days minus 2.5 gives
				// 27.5, stored as 27.
				payBasicDate = (int)(payBasicDate - tmp_kekkin);
			}else if(mKihonDto.getKyKubun().equals((byte) 4)){
				//勤怠管理区分が時間給者の場合
				//PT001の値をそのまま支払基礎日数とする。
				DetailTimeDto timeDto = pdPayTimeDao.find_detailCode(kcode, date, "PT001");
				payBasicDate = 0;
				if(timeDto != null){
					// The PT001 amount is truncated to int; when there is no row the result is 0
					// days.
					payBasicDate = (int)timeDto.getAmount();
				}
			}else{
				// Other types truncate the PT012 count first and then add the truncated PT009
				// count: 31 days, 3 absences and 1 PT009 day give 29.
				DetailTimeDto timeDto = pdPayTimeDao.find_detailCode(kcode, date, "PT012");
				int tmp_kekkin = 0;
				if(timeDto != null){
					tmp_kekkin = (int)timeDto.getAmount();
				}
				payBasicDate = calPayBasicDate(year, month);
				payBasicDate = payBasicDate - tmp_kekkin;
				timeDto = pdPayTimeDao.find_detailCode(kcode, date, "PT009");
				int tmp_yukyu = 0;
				if(timeDto != null){
					tmp_yukyu = (int)timeDto.getAmount();
				}
				payBasicDate += tmp_yukyu;
			}
		return payBasicDate;
	 }
	 
	 /**
	  * 対象月の暦日数を取得する。
	  * @param year 対象年
	  * @param month 対象月
	  */
	public int calPayBasicDate(int year, int month){
		int retInt = 0;
		// getLastDateOfMonth returns the month's last day, so its day of month is the day count,
		// e.g. 30 for month 4 and 28 or 29 for month 2.
		Date date = getLastDateOfMonth(String.valueOf(year),String.valueOf(month));
		retInt = MospUtility.getDay(date);
		return retInt;
	}
	
	 /**
	  * 標準報酬額を取得する。
	  */
	public void getStandardPayment(String kcode, Date nenDate) throws SQLException, IllegalAccessException, NoSuchFieldException{
			//当月の１ヶ月前を基準とし３ヶ月のうち１７日以上あるか判断(１７日未満だと１５日以上あるか判断)
			int wdiv = 0;
			int whosyu = 0;
			int wHealth_payment = 0;
			int sPension_payment =0 ;
			
			// Both branches of the type test apply the same thresholds. Each of the three months
			// with at least 17 basic days adds its pay and goods amounts to whosyu and is counted
			// in wdiv.
			if (mKihonDto.getPtKubun().equals("1")){
				if(cdSocInsuranceDto.getPayBasicDay1() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount1()+cdSocInsuranceDto.getGoodsAmount1();
				}
				if(cdSocInsuranceDto.getPayBasicDay2() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount2()+cdSocInsuranceDto.getGoodsAmount2();
				}
				if(cdSocInsuranceDto.getPayBasicDay3() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount3()+cdSocInsuranceDto.getGoodsAmount3();
				}
				// The 15-day test runs only when no month reaches 17 days, so a 15 or 16 day month
				// is never mixed with a 17-day month. Days of 20, 16 and 18 count months one and
				// three, while 16, 15 and 10 count months one and two.
				if(cdSocInsuranceDto.getPayBasicDay1() < 17 && cdSocInsuranceDto.getPayBasicDay2() <17 && cdSocInsuranceDto.getPayBasicDay3() < 17){
					if(cdSocInsuranceDto.getPayBasicDay1() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount1()+cdSocInsuranceDto.getGoodsAmount1();
					}
					if(cdSocInsuranceDto.getPayBasicDay2() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount2()+cdSocInsuranceDto.getGoodsAmount2();
					}
					if(cdSocInsuranceDto.getPayBasicDay3() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount3()+cdSocInsuranceDto.getGoodsAmount3();
					}
				}
			}else {
				if(cdSocInsuranceDto.getPayBasicDay1() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount1()+cdSocInsuranceDto.getGoodsAmount1();
				}
				if(cdSocInsuranceDto.getPayBasicDay2() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount2()+cdSocInsuranceDto.getGoodsAmount2();
				}
				if(cdSocInsuranceDto.getPayBasicDay3() >= 17){
					wdiv++;
					whosyu += cdSocInsuranceDto.getPayAmount3()+cdSocInsuranceDto.getGoodsAmount3();
				}
				if(cdSocInsuranceDto.getPayBasicDay1() < 17 && cdSocInsuranceDto.getPayBasicDay2() < 17&& cdSocInsuranceDto.getPayBasicDay3() < 17){
					if(cdSocInsuranceDto.getPayBasicDay1() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount1()+cdSocInsuranceDto.getGoodsAmount1();
					}
					if(cdSocInsuranceDto.getPayBasicDay2() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount2()+cdSocInsuranceDto.getGoodsAmount2();
					}
					if(cdSocInsuranceDto.getPayBasicDay3() >= 15){
						wdiv++;
						whosyu += cdSocInsuranceDto.getPayAmount3()+cdSocInsuranceDto.getGoodsAmount3();
					}
				}
				
			}
		int average;
		// Integer division truncates: totals of 300000 and 281001 average to 290500. With no
		// qualifying month wdiv is 0, so the average is set to 0 rather than divided, and it later
		// maps to grade 1.
		if(wdiv > 0){
			// 平均報酬
			average = whosyu/wdiv;
		}else{
			average = 0;
		}
		cdSocInsuranceDto.setAverageThreeMonths(average);
		// 報酬総計
		cdSocInsuranceDto.setRewardTotalSum(whosyu);
		
		//健康保険部分・ＭＳＰ＿社会保険
		CmSocInsuranceDao cmSocInsuranceDao = new CmSocInsuranceDao();
		cmSocInsuranceDao.initDao(cfg, cmd, aspUser, user, conn);
		CmSocInsuranceDto cmSocInsuranceDto = cmSocInsuranceDao.findForEmployee(kcode);
		// 健保パターン
		if(cmSocInsuranceDto!=null){
			wHealth_payment=cmSocInsuranceDto.getHealthPayment()*1000;
			sPension_payment =cmSocInsuranceDto.getPensionPayment()*1000;
		}
		//　標準報酬設定ロジック(前健康保険)
			for(int i = 0;i<aryStandardPayment.length; i++){
				if(wHealth_payment<aryPaymentUnder[i]){
					cdSocInsuranceDto.setHealthBefGrade(arySocInsGrade[i]);
					cdSocInsuranceDto.setHealthBefPremium(aryStandardPayment[i]);
					break;
				}
			}
		//　標準報酬設定ロジック（前厚生保険）
			for(int i = 0; i<aryStandardPayment.length; i++){
				if(sPension_payment<aryPaymentUnder[i]){
					// Grades 1 to 4 are kept as they are for pension. From grade 5 up, the pension
					// grade is the health grade minus 4.
					if((arySocInsGrade[i]-4)<=0){
						cdSocInsuranceDto.setPensionBefGrade(arySocInsGrade[i]);
					}else{
						cdSocInsuranceDto.setPensionBefGrade(arySocInsGrade[i]-4);
					}
					cdSocInsuranceDto.setPensionBefPremium(aryStandardPayment[i]);
					break;
				}
			}
			
			//　標準報酬設定ロジック(昇降給者)
			for(int i = 0;i<aryPaymentOver.length; i++){
				// The same lookup is applied to the three-month average and fills both health and
				// pension. An average of 290500 stops at index 21, whose upper bound is 310000,
				// giving health grade 22, pension grade 18 and standard amount 300000.
				if(average<aryPaymentUnder[i]){
					cdSocInsuranceDto.setHealthDecGrade(arySocInsGrade[i]);
					cdSocInsuranceDto.setHealthDecPremium(aryStandardPayment[i]);
					
					if((arySocInsGrade[i]-4)<=0){
						cdSocInsuranceDto.setPensionDecGrade(arySocInsGrade[i]);
					}else{
						cdSocInsuranceDto.setPensionDecGrade(arySocInsGrade[i]-4);
					}
					cdSocInsuranceDto.setPensionDecPremium(aryStandardPayment[i]);
					break;
				}
			}
	}
	
	/**
	 * 当該年の賞与支払回数が上限未満か確認
	 * @param kcode
	 * @param from_Date 対象年
	 */
	public boolean checkBonusCount(String kcode, String  from_Date)throws SQLException, IllegalAccessException, NoSuchFieldException, MospException{
		
		// from_Date must hold only a year; a non-numeric value makes parseInt throw
		// NumberFormatException.
		int from_year = Integer.parseInt(from_Date);
		
		// 年度の賞与支払日リスト取得
		startDateOfYear	= getStartDateOfYear(from_year);
		lastDateOfYear	= getLastDateOfYear(from_year);
			
		// Also sets the inherited kCode field, which the query and the message below both use.
		kCode=kcode;
		PhBonusDao phBonusDao = new PhBonusDao(cfg, cmd, aspUser, user, conn);
		
		List<PhBonusDto> list = phBonusDao.findForPaydayOfYear(kCode, startDateOfYear, lastDateOfYear);
		
		// 年３回以上（賞与支払回数の確認）
		if(3 <= list.size()){
			String errMessage = MospUtility.getMessage(msg, "WP3007", from_Date+","+ kCode);
			addErrMessage(errMessage);
			return false;
		}
		return true;
	}
	
	/**
	 * 指定された年の開始日を取得。
	 * @param year 年
	 * @return Date 年の開始日
	 */
	protected Date getStartDateOfYear(int year) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, 0);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		// Milliseconds are cleared too, so two calls for the same year give equal Date values.
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * 指定された年の終了日を取得。
	 * @param year 年
	 * @return Date 年の終了日
	 */	
	protected Date getLastDateOfYear(int year) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year+1);
		cal.set(Calendar.MONTH, 0);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// Stepping back one day from January 1 of the next year lands on December 31 at midnight,
		// so instants later that day fall after this value.
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return cal.getTime();
	}
	
	/**
	 * 指定された年月の月初日を取得。
	 * @param year 年
	 * @param month 月
	 * @return Date 年月の月初日
	 */
	protected Date getFirstDateOfMonth(String year, String month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, Integer.parseInt(year));
		// month is 1-based and is shifted to Calendar's 0-based index; non-numeric strings throw
		// NumberFormatException.
		cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * 指定された日付にamount月を加算する。
	 * @param date 日付
	 * @param amount 加算月数
	 * @return Date 加算後の日付
	 */
	protected Date addMonth(Date date, int amount) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		// Calendar.add keeps the day when it can and otherwise clamps to the month's last day, so
		// the 31st plus one month in a 30-day month gives the 30th.
		cal.add(Calendar.MONTH, amount);
		return cal.getTime();
	}
	
	/**
	 * 指定された年月を取得。
	 * @param year 年
	 * @param month 月
	 * @return Date 年月
	 */
	protected Date getYearMonth(String year, String month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1, 0, 0, 0);
		// The six-argument set keeps milliseconds from the current time, so they are cleared
		// separately to match getFirstDateOfMonth for the same input.
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * 和暦を取得する。
	 * @param lis 元号の設定リスト
	 * @param date 日付
	 */
	public String[] getJpImperialCal(List<MosPConfDto> lis, Date date) throws MospException {

		String[] aryJpDate = new String[4];
		
		// A null date returns the four-slot array with every entry null rather than throwing.
		if (date == null) {
			return aryJpDate;
		}
		
		Date fromDate;
		Date toDate;
		
		// Entries are tested in list order. The first whose inclusive range contains the date
		// wins, with confCode parsed as its start and confValue as its end, both in yyyymmdd form.
		for(MosPConfDto dto : lis){
			fromDate = getDate(dto.getConfCode());			
			toDate = getDate(dto.getConfValue());			
			if(fromDate.compareTo(date) <=0 && toDate.compareTo(date)>=0){
				// The era year counts from 1 in the starting calendar year, so a date two calendar
				// years after the era's start year yields 3.
				int year = MospUtility.getYear(date) - MospUtility.getYear(fromDate) + 1 ;					
				
				aryJpDate[0] = dto.getConfId();	
				aryJpDate[1] = String.valueOf(year);	
				aryJpDate[2] = String.valueOf(MospUtility.getMonth(date));
				aryJpDate[3] = String.valueOf(MospUtility.getDay(date));
							
				return aryJpDate;
			}
		}
		
		// A date outside every range, or an empty list, ends in MospException.
		throw (new MospException(5009));
				
	}
	
	/**
	 * yyyymmdd形の文字列を日付に変更。
	 * @param strDate 日付
	 */
	public Date getDate(String strDate) throws MospException {

		// Only null and the length are checked. The four, two and two digit parts are joined with
		// slashes and parsed by MospUtility.getDate.
		if(strDate == null || strDate.length() != 8){
			throw (new MospException(5009));
		}
		
		return MospUtility.getDate(strDate.substring(0,4) + "/" + strDate.substring(4,6) + "/" + strDate.substring(6,8));
	}
	
	/**
	 * 計算用の基準日を取得する
	 * （システム日付の時分秒を0にしたものを返す）
	 * @return 
	 */
	@Override
	protected Date getSystemDate(){
		Calendar cal = Calendar.getInstance();
		// Zeroing the time fields lets the result compare equal to dates built by the other
		// midnight helpers for the same day.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}
	
	/**
	 * 指定された年月の月末日を取得。
	 * @param year 年
	 * @param month 月
	 * @return Date 年月の月末日
	 */
	protected Date getLastDateOfMonth(String year, String month) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, Integer.parseInt(year));
		// Setting MONTH to the 1-based month selects the following month in Calendar's 0-based
		// scheme. With month 12 the lenient Calendar rolls into January of the next year, and
		// stepping back one day gives the last day of the requested month.
		cal.set(Calendar.MONTH, Integer.parseInt(month));
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		cal.add(Calendar.DATE, -1);
		return cal.getTime();
	}
	
	
	/**
	 * 入力されたCdに対して、指定Cdを配列からひき、Nameを返す。
	 * @param targetCode
	 * @param tableCode
	 * @return Name
	 */
	@Override
	protected String getCodeName(String targetCode, String[][] tableCode) {
		// Column 0 of each row is the code and column 1 the name. The first matching row wins, and
		// a null table or no match returns the code itself.
		String targetName = targetCode;
		if (tableCode == null) {
			return targetName;
		}
		for (int i = 0; i < tableCode.length; i++) {
			if (targetCode.equals(tableCode[i][0])) {
				targetName = tableCode[i][1];
				break;
			}
		}
		return targetName;
	}
	
	/**
	 * Loaded once when the class is initialized and shared by all instances through getPrefecture.
	 */
	static String aryPrefecture[][] =  CommonConst.getPrefectureArray();
	
	/*
	 * 指定された生年月日と基準日にて年齢を算出。
	 * @param Date birthDay 生年月日
	 * @param Date targetDay 基準日
	 * @return int
	 */
	protected int getAge(Date birthDay, Date targetDay){
		
		int age = 0;
		// Starts from the difference in calendar years and takes one off when the target month is
		// before the birth month, or the month matches and the day is earlier. The birthday itself
		// counts as reached: born on day 10 of month 5, a target on day 9 of month 5 forty years
		// later gives 39.
		age = MospUtility.getYear(targetDay) - MospUtility.getYear(birthDay);
		
		// A target year before the birth year gives 0.
		if(age < 0){
			age=0;
		}else if(MospUtility.getMonth(targetDay) - MospUtility.getMonth(birthDay) > 0 ){
			age = age;
		}else if(MospUtility.getMonth(targetDay) - MospUtility.getMonth(birthDay) == 0){
			if(MospUtility.getDay(targetDay) - MospUtility.getDay(birthDay) > 0){
				age = age;
			}else if(MospUtility.getDay(targetDay) - MospUtility.getDay(birthDay) == 0){
				age = age;
			}else{
				age -= 1;
			}
		}else{
			age -= 1;
		}
		
		return age;
	}
	/**
	 * 健康保険等級を返す。
	 * @param intIn　標準報酬
	 * @return int 健康保険等級
	 */
	 public int getHealthDecGrade(int intIn){
		
			int rtnNum=0;
			
		// Scans for the first upper bound above the input: 62999 gives grade 1 and 63000 gives
		// grade 2. The last bound is Integer.MAX_VALUE, so only that exact value leaves the result
		// at 0.
		for(int i = 0; i < aryPaymentOver.length; i++){
			if(intIn<aryPaymentUnder[i]){
				rtnNum = arySocInsGrade[i];
				break;
			}
		}
		
		return rtnNum;
	}
	/**
	 * 厚生年金保険等級を返す。
	 * @param intIn　標準報酬
	 * @return int 厚生年金保険等級
	 */
	 public int getPensionDecGrade(int intIn){
		
			int rtnNum=0;
			
		for(int i = 0; i < aryPaymentOver.length; i++){
			if(intIn<aryPaymentUnder[i]){
				// Grades 1 to 4 map to themselves and higher grades drop by 4, so health grade 17
				// becomes pension grade 13.
				if((arySocInsGrade[i]-4)<=0){
					rtnNum = arySocInsGrade[i];
				}else{
					rtnNum = arySocInsGrade[i]-4;
				}
				break;
			}
		}
		
		return rtnNum;
	}
	 
	 /**
		 * 健康保険標準報酬月額を返す。
		 * @param intIn　標準報酬
		 * @return int 健康保険標準報酬月額
		 */
		 public int getHealthDecPremium(int intIn){
			
				int rtnNum=0;
				
			// Returns the standard amount for the band: 105000 lies between 101000 and 107000 and
			// gives 104000.
			for(int i = 0; i < aryPaymentOver.length; i++){
				if(intIn<aryPaymentUnder[i]){
					rtnNum = aryStandardPayment[i];
					break;
				}
			}
			
			return rtnNum;
		}
		 
		 /**
			 * 厚生年金標準報酬月額を返す。
			 * @param intIn　標準報酬
			 * @return int 厚生年金標準報酬月額
			 */
			 public int getPensionDecPremium(int intIn){
				
					int rtnNum=0;
					
				// Reads the same standard amount table as getHealthDecPremium, so both return the
				// same value for the same input.
				for(int i = 0; i < aryPaymentOver.length; i++){
					if(intIn<aryPaymentUnder[i]){
						rtnNum = aryStandardPayment[i];
						break;
					}
				}
				
				return rtnNum;
			}
	
	 /**
	  * Compares column 0 with the number's decimal string; with no match, the name in the first
	  * row is returned instead of null.
	  */
	 public static String getPrefecture(int prefecture){
			
			for(int i = 0; i < aryPrefecture.length; i++){
				if(aryPrefecture[i][0].equals(String.valueOf(prefecture))){
					return aryPrefecture[i][1];
				}
			}
			
			return aryPrefecture[0][1];
		}
	
}
