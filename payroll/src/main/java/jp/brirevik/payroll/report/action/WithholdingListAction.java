/*
 * Builds withholding-slip data for one payroll year and, for a single employee, writes it into a
 * spreadsheet template. action() loads the lookup arrays once and then chooses one of three
 * command codes. It reads the year, and for one command the employee code, from the form object
 * stored in the session attribute "formerVo", and sets the year boundaries before any data is
 * read. The list builders fetch adjustment rows through a DAO and fill shared inherited fields in
 * a fixed order before copying them into a WithholdingListDto. Only the single-employee command
 * renders a file: reportXls produces a workbook when the property "payroll.usexls" is present, and
 * report produces an ODS document otherwise.
 */
package jp.brirevik.payroll.report.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import jp.brirevik.common.MosPVo;
import jp.brirevik.common.bean.OdsBean;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.part.DatePart;
import jp.brirevik.legal.LegalConst;
import jp.brirevik.payroll.base.AdjustmentAction;
import jp.brirevik.payroll.common.vo.AdjustmentCalcVo;
import jp.brirevik.payroll.common.vo.AdjustmentListVo;
import jp.brirevik.payroll.common.vo.AdjustmentReferVo;
import jp.brirevik.payroll.dao.CdAdjustmentDao;
import jp.brirevik.payroll.dao.CmCompanyDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.report.dto.WithholdingListDto;
import jp.brirevik.system.dao.MSyozokuDao;
import jp.brirevik.system.dao.MYakusyokuDao;
import jp.brirevik.system.dto.MSyozokuDto;
import jp.brirevik.system.dto.MYakusyokuDto;

/**
 * 源泉徴収票系の処理を行う。<br>
 */
public class WithholdingListAction extends AdjustmentAction {
	
	/**
	 * 源泉徴収票作成(全社員)<br>
	 */
	private static final String			CMD_WITHHOLDING_LIST_ALL	= "P3040";
	
	/**
	 * 源泉徴収票作成(個人)<br>
	 */
	private static final String			CMD_WITHHOLDING_LIST_ONE	= "P3041";
	
	/**
	 * 源泉徴収票作成(全社員)<br>
	 */
	private static final String			CMD_WITHHOLDING_LIST_ALL2	= "P3042";
	
	/**
	 * 性別<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public String[][]					aryGender;
	
	/**
	 * 会社設定リスト。<br>
	 */
	public List<MosPConfDto>			listConf;
	
	/**
	 * 和暦コードリスト。<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public String[][]					aryEra;
	
	/**
	 * 所属リスト<br>
	 * [0]:コード<br>
	 * [1]:名称<br>
	 */
	public String[][]					aryStation;
	/**
	 * 所得税区分。<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public String[][]					aryPltIncomeTaxType;
	/**
	 * 精算区分。<br>
	 * [0]：コード。[1]：コード名称。<br>
	 */
	public String[][]					aryPltAdjustmentType;
	
	
	/**
	 * コンストラクタ。<br>
	 */
	public WithholdingListAction() {
		// Passes false to the inherited setNeedProcSeq once, when the action is constructed, so
		// the setting is already in place before action() runs.
		setNeedProcSeq(false);
	}
	
	/**
	 * Entry point for all three commands. The connection and DAOs are prepared on every call, but
	 * everything after that is skipped once aryStation is non-null, so a repeat call on the same
	 * instance only reconnects. Each branch casts "formerVo" to the VO type its command needs, so
	 * the session must hold an object of exactly that type. Any cmd other than P3040, P3041 or
	 * P3042 ends in MospException 5001.
	 */
	@Override
	public void action() throws Exception {
		// DBへのコネクションを取得
		getConnection();
		// 各種インスタンス生成
		prepareDao();
		// 既に初期化済みの場合は処理しない
		if (aryStation != null) return;
		// プルダウンの生成
		aryStation = getStationArrayAll();
		// These lookups run only on the first call and must all be set before a list is built.
		// setJapanDate turns era codes into names through aryEra and listConf. setDtoCodeName
		// turns income-tax and adjustment type codes into names through the two LegalConst arrays.
		aryPosition = getPositionArrayAll();
		aryEra = getCodeArray("JAPANESE");
		// getConfList receives the pattern "JC_%". The settings it returns are exactly what
		// setJapanDate later passes to getJpImperialCal.
		listConf = getConfList("JC_%");
		aryGender = getCodeArray("GENDER");
		// These two code/name tables are taken as given from LegalConst rather than from the code
		// table. Only setDtoCodeName reads them, through getCodeName.
		aryPltIncomeTaxType = LegalConst.INCOME_TAX_ARRAY;
		aryPltAdjustmentType = LegalConst.ADJUSTMENT_ARRAY;
		// コマンド毎の処理
		if (cmd.equals(CMD_WITHHOLDING_LIST_ALL)) {
			// 全社員
			
			// 現在VO取得
			AdjustmentListVo vo = (AdjustmentListVo)session.getAttribute("formerVo");
			// VOに入力情報を設定
			vo.clearMessage();
			vo.clearErrField();
			// initVo gives the VO the current configuration, message source, command and users.
			// setParams then loads its fields from the request, so the report year read next is
			// the one just submitted.
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);
			// adjustYear, startAdjDate and lastDate must be set here, before setTargetData and the
			// data fetch. setHumanInfo reads adjustYear, and setPaymentBonusInfo reads
			// startAdjDate and lastDate for the bonus query.
			adjustYear = vo.getPltReportYear();
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			// VOから対象日付設定
			setTargetData();
			// The date is built from the strings year, "12" and "1", so report year 2023 gives a
			// date in December 2023. getWithholdingList keeps only its year, through
			// MospUtility.getYear, when it queries adjustment rows.
			Date date = vo.getDate(String.valueOf(vo.getPltReportYear()), String.valueOf(12), String.valueOf(1));
			// 源泉徴収票リスト取得
			getWithholdingList(date, null, vo);
		} else if (cmd.equals(CMD_WITHHOLDING_LIST_ONE)) {
			// 個人
			
			// 現在VO取得
			AdjustmentReferVo vo = (AdjustmentReferVo)session.getAttribute("formerVo");
			// VOに入力情報を設定
			vo.clearMessage();
			vo.clearErrField();
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);
			// The individual command takes its year from the hidden field hidAdjustYear instead of
			// a report-year field. It takes its employee from hidKCode.
			adjustYear = vo.getHidAdjustYear();
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			// The employee code from the hidden field is copied into the label field, so the VO
			// carries it when it is handed back by setVo inside getWithholdingListOne.
			vo.setLblChangeKCode(vo.getHidKCode());
			// VOから対象日付設定
			setTargetData();
			Date date = vo.getDate(String.valueOf(vo.getHidAdjustYear()), String.valueOf(12), String.valueOf(1));
			// 源泉徴収票リスト取得
			List<WithholdingListDto> list = getWithholdingListOne(date, vo.getHidKCode(), vo);
			// getWithholdingListOne always returns exactly one element, so this loop renders one
			// document. Each render sets the same two request attributes, so with several elements
			// only the last would remain.
			for (int i = 0; i < list.size(); ++i) {
				WithholdingListDto dto_tmp = list.get(i);
				// The format is chosen by presence alone. Any value at all for "payroll.usexls"
				// selects reportXls, and an absent property selects the ODS path in report.
				if (super.cfg.getProperty("payroll.usexls") == null) {
					report(vo, dto_tmp);
				} else {
					reportXls(vo, dto_tmp);
				}
			}
		} else if (cmd.equals(CMD_WITHHOLDING_LIST_ALL2)) {
			// 全員
			
			// 現在VO取得
			AdjustmentCalcVo vo = (AdjustmentCalcVo)session.getAttribute("formerVo");
			// VOに入力情報を設定
			vo.clearMessage();
			vo.clearErrField();
			vo.initVo(cfg, msg, cmd, aspUser, user);
			vo.setParams(request);
			// Same flow as the P3040 branch, except that the year comes from hidAdjustYear of an
			// AdjustmentCalcVo rather than from a report-year field.
			adjustYear = vo.getHidAdjustYear();
			startAdjDate = getStartDateOfYear(adjustYear);
			lastDate = getLastDateOfYear(adjustYear);
			// VOから対象日付設定
			setTargetData();
			Date date = vo.getDate(String.valueOf(vo.getHidAdjustYear()), String.valueOf(12), String.valueOf(1));
			// 源泉徴収票リスト取得
			getWithholdingList(date, null, vo);
			
		} else {
			// Reached only after the lookup arrays were filled. An unknown command therefore still
			// leaves aryStation non-null, and a repeat call on this instance returns early.
			throw (new MospException(5001));
		}
	}
	
	/**
	 * 精算情報リストから源泉徴収票リスト取得。(全員)<br>
	 * @param targetMonth :対象月
	 * @param kCode 対象社員コード
	 * @param vo VO
	 * @return List<WithholdingListDto>
	 * @throws Exception 例外
	 */
	private List<WithholdingListDto> getWithholdingList(Date targetMonth, String kCode, MosPVo vo) throws Exception {
		// 源泉徴収票Dtoリスト
		List<WithholdingListDto> list = null;
		// 対象データ取得用Dao準備
		CdAdjustmentDao dao = new CdAdjustmentDao();
		// The DAO works on the action's open connection conn, so getConnection in action() must
		// have run first. A null kCode from the callers here asks for all rows of the year.
		dao.initDao(super.cfg, super.cmd, super.aspUser, super.user, conn);
		// 給与管理権限事前確認
		confirmPayrollAuth();
		// 対象のデータ取得
		List<CdAdjustmentDto> listAdjustment = dao.findForWithholdVote(MospUtility.getYear(targetMonth), kCode);
		// 源泉徴収Dtoに対象のデータをセット
		list = new ArrayList<WithholdingListDto>();
		//会社名・支社名取得
		setCompanyDataInfo();
		// Each row flows through shared fields. cdAdjustmentDto is assigned first. setHumanInfo
		// then derives kCode and the master records from it, and setPaymentBonusInfo uses that
		// kCode to load and tax the payments. Only after that does the constructor read all of
		// them, so reordering these calls would mix one employee's records with another's. Company
		// data was loaded once before the loop and is the same for every row. No widow marks are
		// set on these DTOs.
		for (Iterator<CdAdjustmentDto> it = listAdjustment.iterator(); it.hasNext();) {
			// 精算情報をセット
			cdAdjustmentDto = it.next();
			// 人事情報セット
			setHumanInfo(cdAdjustmentDto);
			// 給与・賞与情報をセットし所得税を計算
			setPaymentBonusInfo();
			// 源泉徴収票Dtoを作成
			WithholdingListDto dto = new WithholdingListDto(adjustYear, cdAdjustmentDto, mKihonDto, mKojinDto,
					cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData, listBonusData, pdPayDeductionDao, cmCompanyDto);
			// 支給月をセット
			setMonthType(dto);
			// 和暦補完
			setJapanDate(dto);
			// コード名称補完
			setDtoCodeName(dto);
			// 源泉徴収Dtoリストにセット
			list.add(dto);
		}
		//対象データなし
		if (list.size() == 0) {
			// 情報をVOに戻す
			setVo(vo);
			// The VO and its return URL are handed back before throwing, so both are already in
			// place when the exception propagates. The text for key WP3030 is queued with
			// addErrMessage and also carried by MospException 1130.
			setUrl(vo.getRetUrl());
			// エラーメッセージを設定
			String errMessage = MospUtility.getMessage(msg, "WP3030", "");
			addErrMessage(errMessage);
			throw (new MospException(1130, errMessage));
		}
		// Never empty when returned: one DTO per adjustment row, in the order the DAO returned the
		// rows.
		return list;
	}
	
	/**
	 * 精算情報リストから源泉徴収票リスト取得。(個人)<br>
	 * @param targetMonth :対象月
	 * @param kCode 対象社員コード
	 * @param vo VO
	 * @return List<WithholdingListDto>
	 * @throws Exception 例外
	 */
	private List<WithholdingListDto> getWithholdingListOne(Date targetMonth, String kCode, MosPVo vo) throws Exception {
		// 源泉徴収票Dtoリスト
		List<WithholdingListDto> list = null;
		// 対象データ取得用Dao準備
		CdAdjustmentDao dao = new CdAdjustmentDao();
		// Same DAO set-up as getWithholdingList. confirmPayrollAuth runs before any adjustment
		// data is read, and the query here is narrowed to the one employee code passed in.
		dao.initDao(super.cfg, super.cmd, super.aspUser, super.user, conn);
		// 給与管理権限事前確認
		confirmPayrollAuth();
		// 対象のデータ取得
		List<CdAdjustmentDto> listAdjustment = dao.findForWithholdVote(MospUtility.getYear(targetMonth), kCode);
		// 源泉徴収Dtoに対象のデータをセット
		list = new ArrayList<WithholdingListDto>();
		//会社名・支社名取得
		setCompanyDataInfo();
		//精算データをセット
		for (Iterator<CdAdjustmentDto> it = listAdjustment.iterator(); it.hasNext();) {
			// 精算情報をセット
			cdAdjustmentDto = it.next();
		}
		// The loop above leaves only the last returned row in cdAdjustmentDto, so with several
		// rows the last one is used. With no rows, a new adjustment DTO carrying only the
		// requested code is used instead. A slip is then still built from the master and payment
		// data, whereas the all-employee path throws when nothing is found.
		if (listAdjustment.size() == 0) {	
			// 精算情報クラスDto
			cdAdjustmentDto = new CdAdjustmentDto();
			cdAdjustmentDto.setKCode(kCode);
		}
		// 情報をVOに戻す
		setVo(vo);
		// Here setVo and setUrl run on every call, before the human and payment data are loaded,
		// not only when nothing is found.
		setUrl(vo.getRetUrl());
		// 人事情報セット
		setHumanInfo(cdAdjustmentDto);
		// 給与・賞与情報をセットし所得税を計算
		setPaymentBonusInfo();
		// 源泉徴収票Dtoを作成
		WithholdingListDto dto = new WithholdingListDto(adjustYear, cdAdjustmentDto, mKihonDto, mKojinDto,
				cmIncomeTaxDto, cmMidwayEnterDto, listPaymentData, listBonusData, pdPayDeductionDao, cmCompanyDto);
		// 寡婦(寡夫)の種類をセット
		setWidowType(dto);
		// 支給月をセット
		setMonthType(dto);
		// 和暦補完
		setJapanDate(dto);
		// コード名称補完
		setDtoCodeName(dto);
		// 源泉徴収Dtoリストにセット
		list.add(dto);
		// Always a one-element list: it is created fresh and receives exactly this DTO.
		return list;
	}
	
	/**
	 * 寡婦(寡夫)の種類をセット。<br>
	 * @param dto　源泉徴収票Dto
	 */
	private void setWidowType(WithholdingListDto dto) {
		// Marks at most one widow box, with "*": type "1" sets widow and type "2" sets spWidow.
		// Any other value, or a missing income-tax record, leaves both fields untouched.
		if (cmIncomeTaxDto != null) {
			String widowType = cmIncomeTaxDto.getSelfWidowType();
			if (widowType.equals("1")) {
				dto.setWidow("*");
			} else if (widowType.equals("2")) {
				dto.setSpWidow("*");
			}
		}
	}
	
	/**
	 * 支給月をセット。<br>
	 * @param dto　源泉徴収票Dto
	 */
	private void setMonthType(WithholdingListDto dto) {
		// Writes the twelve month labels "1" to "12" on every DTO, whatever payment data it holds.
		dto.setMonthType_01("1");
		dto.setMonthType_02("2");
		dto.setMonthType_03("3");
		dto.setMonthType_04("4");
		dto.setMonthType_05("5");
		dto.setMonthType_06("6");
		dto.setMonthType_07("7");
		dto.setMonthType_08("8");
		dto.setMonthType_09("9");
		dto.setMonthType_10("10");
		dto.setMonthType_11("11");
		dto.setMonthType_12("12");
	}
	
	/**
	 * 給与・賞与情報をセットし所得税を計算する。<br>
	 * @throws Exception 例外
	 */
	private void setPaymentBonusInfo() throws Exception {
		// 給与情報マスタ
		listPaymentData = phPaymentDao.findForConditionDate(kCode, targetBefDate, targetAffDate);
		// 賞与情報マスタ
		listBonusData = phBonusDao.findForConditionDate(kCode, startAdjDate, lastDate);
		// 精算対象のデータをセット
		setTargetPaymentData();
		// 最終的な所得税、源泉徴収税額計算
		calcTargetIncomeTax(false);
	}
	
	/**
	 * 社員ごとの個人情報マスタと社員情報マスタをセット。<br>
	 * @param dto　精算情報Dto
	 * @throws SQLException 例外
	 * @throws IllegalAccessException 例外
	 * @throws NoSuchFieldException 例外
	 * @throws MospException 例外
	 */
	private void setHumanInfo(CdAdjustmentDto dto) throws SQLException, IllegalAccessException, NoSuchFieldException,
			MospException {
		// A null adjustment DTO changes nothing, so the shared fields keep whatever the previous
		// employee left in them. Otherwise kCode is replaced first, because every lookup below and
		// the later payment queries in setPaymentBonusInfo use it as their key.
		if (dto != null) {	
			// 対象社員をセット
			kCode = dto.getKCode();
			// The income-tax record is looked up as of the date getLastDateOfYear returns for
			// adjustYear. adjustYear must therefore already have been set by action().
			Date targetDate = getLastDateOfYear(adjustYear);
			// 社員基本情報マスタ取得
			mKihonDto = mKihonPayrollDao.findForKey(kCode);
			// A missing basic record only queues message WP3001, and processing continues with
			// mKihonDto null. Later, setDtoCodeName skips the station and position fields because
			// of that null.
			if (mKihonDto == null) {
				// エラーメッセージを設定
				String errMessage = MospUtility.getMessage(msg, "WP3001", "");
				addErrMessage(errMessage);
			}
			// 個人マスタ取得
			mKojinDto = mKojinDao.findForKey(kCode);
			// 所得税マスタ
			cmIncomeTaxDto = cmIncomeTaxDao.findForEmployeeDate(kCode, targetDate);
			// 途中入社情報マスタ
			cmMidwayEnterDto = cmMidwayEnterDao.findForKey(kCode);
		}
	}
	
	/**
	 * 会社・支社情報マスタセット。<br>
	 * @throws IllegalAccessException 
	 * @throws SQLException 
	 * @throws NoSuchFieldException 
	 */
	private void setCompanyDataInfo() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Loads the company data with findAll on the shared connection. The result in cmCompanyDto
		// is passed unchanged to every WithholdingListDto built afterwards.
		CmCompanyDao dao = new CmCompanyDao();
		dao.initDao(super.cfg, super.cmd, super.aspUser, super.user, conn);
		cmCompanyDto = dao.findAll();
	}
	
	/**
	 * 和暦取得か本暦かセット。<br>
	 * @param dto　源泉徴収票Dto
	 * @throws MospException 例外
	 */
	private void setJapanDate(WithholdingListDto dto) throws MospException {
		// 源泉徴収票申請作成日をセット
		if (targetAffDate != null) {
			// getJpImperialCal returns parts that are used by index. [0] is an era code, replaced
			// here by its name from aryEra. [1] is the year part, and for the birth date [2] and
			// [3] follow as month and day. adjustYear gets the era name joined with the year part,
			// and adjustYear_YY gets the year part alone, which both renderers print in the
			// header.
			String[] strDate = getJpImperialCal(listConf, targetAffDate);
			strDate[0] = getCodeName(strDate[0], aryEra);
			dto.setAdjustYear(strDate[0] + strDate[1]);// 調整年
			dto.setAdjustYear_YY(strDate[1]);
		}
		// 生年月日
		if (mKojinDto != null) {
			// A stored birth date of 0 is treated as absent. The converter is skipped and a blank
			// date pattern of spaces with the three unit characters is printed instead.
			if (mKojinDto.getSeinenbi() != 0) {
				String[] strDate = getJpImperialCal(listConf,
						DatePart.convIntegerDateToDate(mKojinDto.getSeinenbi()));
				strDate[0] = getCodeName(strDate[0], aryEra);
				// For parts {code, "5", "4", "1"}, with the code named N in aryEra, this prints "N
				// 5年 4 月 1日".
				dto.setBirthDate(strDate[0] + " " + strDate[1] + "年" + " " + strDate[2] + " " + "月" + " "
						+ strDate[3] + "日");
			} else {
				dto.setBirthDate("   年   月  日");
			}
		}
	}
	
	/**
	 * 所得税区分、精算区分等を名称欄にセット。<br>
	 * @param dto　源泉徴収票Dto
	 * @throws SQLException 例外
	 * @throws IllegalAccessException 例外
	 * @throws NoSuchFieldException 例外
	 */
	private void setDtoCodeName(WithholdingListDto dto) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		//所属・役職Dao
		MSyozokuDao mSyozokuDao = new MSyozokuDao();
		// A new pair of station and position DAOs is created for every slip, both on the shared
		// connection.
		mSyozokuDao.initDao(super.cfg, super.cmd, super.aspUser, super.user, conn);
		MYakusyokuDao mYakusyokuDao = new MYakusyokuDao();
		mYakusyokuDao.initDao(super.cfg, super.cmd, super.aspUser, super.user, conn);
		//コード・名称補完
		MSyozokuDto mSyozokuDto = mSyozokuDao.findForKey(dto.getStationCode());
		String stationName;
		// A missing station record or position record gives an empty name rather than null, so the
		// renderers always receive a string.
		if (mSyozokuDto != null) {
			stationName = mSyozokuDto.getSName();
		} else {
			stationName = "";
		}
		// Positions are keyed by two values: the position code and touKyu.
		MYakusyokuDto mYakusyokuDto = mYakusyokuDao.findForKey(dto.getPositionCode(), dto.getTouKyu());
		String positionName;
		if (mYakusyokuDto != null) {
			positionName = mYakusyokuDto.getYName();
		} else {
			positionName = "";
		}
		// Codes are replaced by names only when an income-tax record was found. Otherwise the DTO
		// keeps the raw income-tax and adjustment type codes.
		if (cmIncomeTaxDto != null) {
			// 所得税区分
			dto.setIncomeTaxType(getCodeName(dto.getIncomeTaxType(), aryPltIncomeTaxType));
			// 精算区分
			dto.setAdjustmentType(getCodeName(dto.getAdjustmentType(), aryPltAdjustmentType));
		}
		if (mKihonDto != null) {
			// The station field becomes a combined display code with the position first: position
			// "P1" and station "S2" give "P1 - S2". This, and the storing of both names, happens
			// only when the basic record exists.
			String stationCode = dto.getPositionCode() + " - " + dto.getStationCode();
			dto.setStationCode(stationCode);
			dto.setStationName(stationName);
			dto.setPositionName(positionName);
		}
	}
	
	/**
	 * 源泉徴収票報告書の表示方法にエクセル形式を適用させる。<br>
	 * @param vo VO
	 * @param dto　源泉徴収票Dto
	 * @throws Exception 例外
	 */
	private void reportXls(AdjustmentReferVo vo, WithholdingListDto dto) throws Exception {
		// DBへのコネクションを取得
		getConnection();
		// インスタンス生成
		PoiUtility poi = new PoiUtility();
		// ワークブック
		poi.crtNewDocR(0, super.cfg.getProperty("app.docbase") + "/template/samp_gensen_bo.xls");
		
		poi.prtItem(9, 1, dto.getAdjustYear_YY());
		int Line;
		Line = 1;
		poi.prtItem(Line, 4, dto.getStationName());
		poi.prtItem(Line, 9, dto.getPositionName());
		poi.prtItem(Line, 17, dto.getPostalCode());
		poi.prtItem(Line, 33, dto.getFName());
		poi.prtItem(Line, 42, dto.getKCode());
		Line = 2;
		poi.prtItem(Line, 14, dto.getAddress());
		poi.prtItem(Line, 33, dto.getKName());
		poi.prtItem(4, 33, dto.getBirthDate());
		//支給月
		Line = 7;
		int Column = 4;
		if (dto.getPaymentMonth_01() != null) {
			poi.prtItem(Line, Column, dto.getPaymentMonth_01());
		}
		if (dto.getPaymentMonth_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPaymentMonth_02());
		}
		if (dto.getPaymentMonth_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPaymentMonth_03());
		}
		if (dto.getPaymentMonth_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPaymentMonth_04());
		}
		if (dto.getPaymentMonth_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPaymentMonth_05());
		}
		if (dto.getPaymentMonth_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPaymentMonth_06());
		}
		if (dto.getPaymentMonth_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPaymentMonth_07());
		}
		if (dto.getPaymentMonth_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPaymentMonth_08());
		}
		if (dto.getPaymentMonth_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPaymentMonth_09());
		}
		if (dto.getPaymentMonth_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPaymentMonth_10());
		}
		if (dto.getPaymentMonth_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPaymentMonth_11());
		}
		if (dto.getPaymentMonth_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPaymentMonth_12());
		}
		//給与支給日
		Line = 7;
		// Column 5 holds each month's pay day, on the same rows as the month numbers in column 4.
		Column = 5;
		if (dto.getPaymentPayDay_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPaymentPayDay_01());
		}
		if (dto.getPaymentPayDay_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPaymentPayDay_02());
		}
		if (dto.getPaymentPayDay_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPaymentPayDay_03());
		}
		if (dto.getPaymentPayDay_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPaymentPayDay_04());
		}
		if (dto.getPaymentPayDay_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPaymentPayDay_05());
		}
		if (dto.getPaymentPayDay_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPaymentPayDay_06());
		}
		if (dto.getPaymentPayDay_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPaymentPayDay_07());
		}
		if (dto.getPaymentPayDay_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPaymentPayDay_08());
		}
		if (dto.getPaymentPayDay_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPaymentPayDay_09());
		}
		if (dto.getPaymentPayDay_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPaymentPayDay_10());
		}
		if (dto.getPaymentPayDay_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPaymentPayDay_11());
		}
		if (dto.getPaymentPayDay_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPaymentPayDay_12());
		}
		//総支給金額計	
		Line = 7;
		Column = 7;
		if (dto.getPayTotalAllowance_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPayTotalAllowance_01());
		}
		if (dto.getPayTotalAllowance_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayTotalAllowance_02());
		}
		if (dto.getPayTotalAllowance_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayTotalAllowance_03());
		}
		if (dto.getPayTotalAllowance_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayTotalAllowance_04());
		}
		if (dto.getPayTotalAllowance_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayTotalAllowance_05());
		}
		if (dto.getPayTotalAllowance_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayTotalAllowance_06());
		}
		if (dto.getPayTotalAllowance_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayTotalAllowance_07());
		}
		if (dto.getPayTotalAllowance_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayTotalAllowance_08());
		}
		if (dto.getPayTotalAllowance_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayTotalAllowance_09());
		}
		if (dto.getPayTotalAllowance_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayTotalAllowance_10());
		}
		if (dto.getPayTotalAllowance_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayTotalAllowance_11());
		}
		if (dto.getPayTotalAllowance_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayTotalAllowance_12());
		}
		//社会保険料等の金額
		Line = 7;
		Column = 10;
		if (dto.getPaySocInsDeduction_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPaySocInsDeduction_01());
		}
		if (dto.getPaySocInsDeduction_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPaySocInsDeduction_02());
		}
		if (dto.getPaySocInsDeduction_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPaySocInsDeduction_03());
		}
		if (dto.getPaySocInsDeduction_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPaySocInsDeduction_04());
		}
		if (dto.getPaySocInsDeduction_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPaySocInsDeduction_05());
		}
		if (dto.getPaySocInsDeduction_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPaySocInsDeduction_06());
		}
		if (dto.getPaySocInsDeduction_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPaySocInsDeduction_07());
		}
		if (dto.getPaySocInsDeduction_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPaySocInsDeduction_08());
		}
		if (dto.getPaySocInsDeduction_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPaySocInsDeduction_09());
		}
		if (dto.getPaySocInsDeduction_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPaySocInsDeduction_10());
		}
		if (dto.getPaySocInsDeduction_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPaySocInsDeduction_11());
		}
		if (dto.getPaySocInsDeduction_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPaySocInsDeduction_12());
		}
		//厚生年金保険料等の金額
		Line = 7;
		// Column 12 holds the monthly PayPayInsDeduction values, on the same rows as the other
		// monthly columns.
		Column = 12;
		if (dto.getPayPayInsDeduction_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPayPayInsDeduction_01());
		}
		if (dto.getPayPayInsDeduction_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayPayInsDeduction_02());
		}
		if (dto.getPayPayInsDeduction_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayPayInsDeduction_03());
		}
		if (dto.getPayPayInsDeduction_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayPayInsDeduction_04());
		}
		if (dto.getPayPayInsDeduction_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayPayInsDeduction_05());
		}
		if (dto.getPayPayInsDeduction_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayPayInsDeduction_06());
		}
		if (dto.getPayPayInsDeduction_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayPayInsDeduction_07());
		}
		if (dto.getPayPayInsDeduction_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayPayInsDeduction_08());
		}
		if (dto.getPayPayInsDeduction_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayPayInsDeduction_09());
		}
		if (dto.getPayPayInsDeduction_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayPayInsDeduction_10());
		}
		if (dto.getPayPayInsDeduction_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayPayInsDeduction_11());
		}
		if (dto.getPayPayInsDeduction_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayPayInsDeduction_12());
		}
		//扶養親族等の数
		Line = 7;
		// Column 14 holds the dependent count in force for each month's payment.
		Column = 14;
		if (dto.getPayDependentCount_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPayDependentCount_01());
		}
		if (dto.getPayDependentCount_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayDependentCount_02());
		}
		if (dto.getPayDependentCount_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayDependentCount_03());
		}
		if (dto.getPayDependentCount_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayDependentCount_04());
		}
		if (dto.getPayDependentCount_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayDependentCount_05());
		}
		if (dto.getPayDependentCount_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayDependentCount_06());
		}
		if (dto.getPayDependentCount_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayDependentCount_07());
		}
		if (dto.getPayDependentCount_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayDependentCount_08());
		}
		if (dto.getPayDependentCount_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayDependentCount_09());
		}
		if (dto.getPayDependentCount_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayDependentCount_10());
		}
		if (dto.getPayDependentCount_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayDependentCount_11());
		}
		if (dto.getPayDependentCount_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayDependentCount_12());
		}
		//源泉徴収税額の金額
		Line = 7;
		Column = 17;
		if (dto.getPayIncomeTax_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPayIncomeTax_01());
		}
		if (dto.getPayIncomeTax_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayIncomeTax_02());
		}
		if (dto.getPayIncomeTax_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayIncomeTax_03());
		}
		if (dto.getPayIncomeTax_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayIncomeTax_04());
		}
		if (dto.getPayIncomeTax_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayIncomeTax_05());
		}
		if (dto.getPayIncomeTax_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayIncomeTax_06());
		}
		if (dto.getPayIncomeTax_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayIncomeTax_07());
		}
		if (dto.getPayIncomeTax_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayIncomeTax_08());
		}
		if (dto.getPayIncomeTax_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayIncomeTax_09());
		}
		if (dto.getPayIncomeTax_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayIncomeTax_10());
		}
		if (dto.getPayIncomeTax_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayIncomeTax_11());
		}
		if (dto.getPayIncomeTax_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayIncomeTax_12());
		}
		//過不足税額の金額
		Line = 7;
		// Column 21 holds the monthly adjustment gap, written only for months with a non-null
		// value.
		Column = 21;
		if (dto.getPayAdjCalcGap_01() != null) {
			prtItem_chk(poi, Line, Column, dto.getPayAdjCalcGap_01());
		}
		if (dto.getPayAdjCalcGap_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayAdjCalcGap_02());
		}
		if (dto.getPayAdjCalcGap_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayAdjCalcGap_03());
		}
		if (dto.getPayAdjCalcGap_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayAdjCalcGap_04());
		}
		if (dto.getPayAdjCalcGap_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayAdjCalcGap_05());
		}
		if (dto.getPayAdjCalcGap_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayAdjCalcGap_06());
		}
		if (dto.getPayAdjCalcGap_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayAdjCalcGap_07());
		}
		if (dto.getPayAdjCalcGap_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayAdjCalcGap_08());
		}
		if (dto.getPayAdjCalcGap_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayAdjCalcGap_09());
		}
		if (dto.getPayAdjCalcGap_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayAdjCalcGap_10());
		}
		if (dto.getPayAdjCalcGap_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayAdjCalcGap_11());
		}
		if (dto.getPayAdjCalcGap_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayAdjCalcGap_12());
		}
		//控除後の給与税額の金額
		Line = 7;
		Column = 23;
		if (dto.getPayPaymentTax_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getPayPaymentTax_01());
		}
		if (dto.getPayPaymentTax_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getPayPaymentTax_02());
		}
		if (dto.getPayPaymentTax_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getPayPaymentTax_03());
		}
		if (dto.getPayPaymentTax_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getPayPaymentTax_04());
		}
		if (dto.getPayPaymentTax_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getPayPaymentTax_05());
		}
		if (dto.getPayPaymentTax_06() != null) {
			prtItem_chk(poi, Line + 10, Column, dto.getPayPaymentTax_06());
		}
		if (dto.getPayPaymentTax_07() != null) {
			prtItem_chk(poi, Line + 12, Column, dto.getPayPaymentTax_07());
		}
		if (dto.getPayPaymentTax_08() != null) {
			prtItem_chk(poi, Line + 14, Column, dto.getPayPaymentTax_08());
		}
		if (dto.getPayPaymentTax_09() != null) {
			prtItem_chk(poi, Line + 16, Column, dto.getPayPaymentTax_09());
		}
		if (dto.getPayPaymentTax_10() != null) {
			prtItem_chk(poi, Line + 18, Column, dto.getPayPaymentTax_10());
		}
		if (dto.getPayPaymentTax_11() != null) {
			prtItem_chk(poi, Line + 20, Column, dto.getPayPaymentTax_11());
		}
		if (dto.getPayPaymentTax_12() != null) {
			prtItem_chk(poi, Line + 22, Column, dto.getPayPaymentTax_12());
		}
		//給与計(総支給、年金、所得税系)
		Line = 31;
		// The totals row 31 sits two rows below December's row 29. Column 23 there is not read
		// from a dedicated DTO total; it is derived from the income-tax total and the
		// adjustment-gap total.
		prtItem_chk(poi, Line, 7, dto.getTotalPayTotalAllowance());
		prtItem_chk(poi, Line, 10, dto.getTotalPaySocInsDeduction());
		prtItem_chk(poi, Line, 12, dto.getTotalPayPayInsDeduction());
		prtItem_chk(poi, Line, 17, dto.getTotalPayIncomeTax());
		prtItem_chk(poi, Line, 21, dto.getTotalPayAdjCalcGap());
		prtItem_chk(poi, Line, 23, dto.getTotalPayIncomeTax() + dto.getTotalPayAdjCalcGap());
		//賞与支給月
		Line = 33;
		Column = 3;
		if (dto.getBonusMonth_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonusMonth_01());
		}
		if (dto.getBonusMonth_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonusMonth_02());
		}
		if (dto.getBonusMonth_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonusMonth_03());
		}
		if (dto.getBonusMonth_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonusMonth_04());
		}
		if (dto.getBonusMonth_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonusMonth_05());
		}
		//賞与支給月
		Column = 4;
		// The same bonus months are written a second time, into Column 4 on the same rows, so both
		// Column 3 and Column 4 show them.
		if (dto.getBonusMonth_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonusMonth_01());
		}
		if (dto.getBonusMonth_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonusMonth_02());
		}
		if (dto.getBonusMonth_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonusMonth_03());
		}
		if (dto.getBonusMonth_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonusMonth_04());
		}
		if (dto.getBonusMonth_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonusMonth_05());
		}
		//賞与支給日
		Column = 5;
		if (dto.getBonusPayDay_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonusPayDay_01());
		}
		if (dto.getBonusPayDay_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonusPayDay_02());
		}
		if (dto.getBonusPayDay_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonusPayDay_03());
		}
		if (dto.getBonusPayDay_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonusPayDay_04());
		}
		if (dto.getBonusPayDay_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonusPayDay_05());
		}
		//総支給金額計(賞与)
		Line = 33;
		Column = 7;
		if (dto.getBonTotalAllowance_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonTotalAllowance_01());
		}
		if (dto.getBonTotalAllowance_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonTotalAllowance_02());
		}
		if (dto.getBonTotalAllowance_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonTotalAllowance_03());
		}
		if (dto.getBonTotalAllowance_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonTotalAllowance_04());
		}
		if (dto.getBonTotalAllowance_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonTotalAllowance_05());
		}
		//社会保険料等の金額(賞与)
		Line = 33;
		// Column 10 holds the social-insurance deduction per bonus slot.
		Column = 10;
		if (dto.getBonSocInsDeduction_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonSocInsDeduction_01());
		}
		if (dto.getBonSocInsDeduction_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonSocInsDeduction_02());
		}
		if (dto.getBonSocInsDeduction_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonSocInsDeduction_03());
		}
		if (dto.getBonSocInsDeduction_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonSocInsDeduction_04());
		}
		if (dto.getBonSocInsDeduction_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonSocInsDeduction_05());
		}
		//厚生年金保険料相当額(賞与)
		Line = 33;
		// Column 12 holds the BonPayInsDeduction values per bonus slot.
		Column = 12;
		if (dto.getBonPayInsDeduction_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonPayInsDeduction_01());
		}
		if (dto.getBonPayInsDeduction_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonPayInsDeduction_02());
		}
		if (dto.getBonPayInsDeduction_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonPayInsDeduction_03());
		}
		if (dto.getBonPayInsDeduction_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonPayInsDeduction_04());
		}
		if (dto.getBonPayInsDeduction_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonPayInsDeduction_05());
		}
		//扶養親族等の数(賞与)
		Line = 33;
		// Column 14 holds the dependent count per bonus slot.
		Column = 14;
		if (dto.getBonDependentCount_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonDependentCount_01());
		}
		if (dto.getBonDependentCount_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonDependentCount_02());
		}
		if (dto.getBonDependentCount_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonDependentCount_03());
		}
		if (dto.getBonDependentCount_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonDependentCount_04());
		}
		if (dto.getBonDependentCount_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonDependentCount_05());
		}
		//源泉徴収税額(賞与)
		Line = 34;
		Column = 17;
		if (dto.getBonIncomeTax_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonIncomeTax_01());
		}
		if (dto.getBonIncomeTax_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonIncomeTax_02());
		}
		if (dto.getBonIncomeTax_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonIncomeTax_03());
		}
		if (dto.getBonIncomeTax_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonIncomeTax_04());
		}
		if (dto.getBonIncomeTax_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonIncomeTax_05());
		}
		//過不足税額(賞与)
		Line = 33;
		Column = 21;
		if (dto.getBonAdjCalcGap_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonAdjCalcGap_01());
		}
		if (dto.getBonAdjCalcGap_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonAdjCalcGap_02());
		}
		if (dto.getBonAdjCalcGap_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonAdjCalcGap_03());
		}
		if (dto.getBonAdjCalcGap_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonAdjCalcGap_04());
		}
		if (dto.getBonAdjCalcGap_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonAdjCalcGap_05());
		}
		//控除後の給与税額(賞与)
		Line = 33;
		// Column 23 holds the tax after deduction for each bonus slot.
		Column = 23;
		if (dto.getBonPaymentTax_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonPaymentTax_01());
		}
		if (dto.getBonPaymentTax_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonPaymentTax_02());
		}
		if (dto.getBonPaymentTax_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonPaymentTax_03());
		}
		if (dto.getBonPaymentTax_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonPaymentTax_04());
		}
		if (dto.getBonPaymentTax_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonPaymentTax_05());
		}
		//控除率(賞与)
		Line = 33;
		Column = 18;
		if (dto.getBonIncomeTaxRate_01() != null) {
			prtItem_chk(poi, Line + 0, Column, dto.getBonIncomeTaxRate_01());
		}
		if (dto.getBonIncomeTaxRate_02() != null) {
			prtItem_chk(poi, Line + 2, Column, dto.getBonIncomeTaxRate_02());
		}
		if (dto.getBonIncomeTaxRate_03() != null) {
			prtItem_chk(poi, Line + 4, Column, dto.getBonIncomeTaxRate_03());
		}
		if (dto.getBonIncomeTaxRate_04() != null) {
			prtItem_chk(poi, Line + 6, Column, dto.getBonIncomeTaxRate_04());
		}
		if (dto.getBonIncomeTaxRate_05() != null) {
			prtItem_chk(poi, Line + 8, Column, dto.getBonIncomeTaxRate_05());
		}
		//給与計(賞与)
		Line = 43;
		prtItem_chk(poi, Line, 7, dto.getTotalBonTotalAllowance());
		prtItem_chk(poi, Line, 10, dto.getTotalBonSocInsDeduction());
		prtItem_chk(poi, Line, 12, dto.getTotalBonPayInsDeduction());
		prtItem_chk(poi, Line, 17, dto.getTotalBonIncomeTax());
		prtItem_chk(poi, Line, 21, dto.getTotalBonAdjCalcGap());
		prtItem_chk(poi, Line, 23, dto.getTotalBonIncomeTax() + dto.getTotalBonAdjCalcGap());
		//合計（未使用）
		Line = 7;
		prtItem_chk(poi, Line, 31, 0);
		prtItem_chk(poi, Line, 35, 0);
		prtItem_chk(poi, Line, 40, 0);
		prtItem_chk(poi, Line, 43, 0);
		//配偶者・扶養親族
		Line = 12;
		if (dto.getGeneralDependent() != null) {
			prtItem_chk(poi, Line, 31, dto.getGeneralDependent());
		}
		// A spouse box prints "有" only when its field equals "*" exactly; null or any other value
		// prints "無". Column 28 reads spouseGe and column 30 reads spouseEl.
		if (dto.getSpouseGe() != null && dto.getSpouseGe().equals("*")) {
			prtItem_chk(poi, Line, 28, "有");
		} else {
			prtItem_chk(poi, Line, 28, "無");
		}
		
		if (dto.getSpouseEl() != null && dto.getSpouseEl().equals("*")) {
			prtItem_chk(poi, Line, 30, "有");
		} else {
			prtItem_chk(poi, Line, 30, "無");
		}
		if (dto.getGeneralDependent() != null) {
			prtItem_chk(poi, Line, 31, dto.getGeneralDependent());
		}
		if (dto.getSpecificDependent() != null) {
			prtItem_chk(poi, Line, 33, dto.getSpecificDependent());
		}
		if (dto.getLiveWithEldRel() != null) {
			prtItem_chk(poi, Line, 35, dto.getLiveWithEldRel());
		}
		if (dto.getElderlyDependent() != null) {
			prtItem_chk(poi, Line, 37, dto.getElderlyDependent());
		}
		if (dto.getTotalHandicap() != null) {
			prtItem_chk(poi, Line, 39, dto.getTotalHandicap());
		}
		if (dto.getTotalDeduction() != null) {
			prtItem_chk(poi, 14, 43, dto.getTotalDeduction());
		}
		if (dto.getConsortFlg() != null) {
			prtItem_chk(poi, 15, 45, dto.getConsortFlg());
		}
		//支給金額・税額の合計及び控除額
		Line = 18;
		prtItem_chk(poi, Line + 0, 35, dto.getTotalPayTotalAllowance());
		prtItem_chk(poi, Line + 0, 41, dto.getTotalPayIncomeTax());
		prtItem_chk(poi, Line + 1, 35, dto.getTotalBonTotalAllowance());
		prtItem_chk(poi, Line + 1, 41, dto.getTotalBonIncomeTax());
		prtItem_chk(poi, Line + 2, 35, dto.getTotalAllowance());
		prtItem_chk(poi, Line + 2, 41, dto.getIncomeTax());
		
		Column = 35;
		prtItem_chk(poi, Line + 3, Column, dto.getAfterDeductIncome());
		prtItem_chk(poi, Line + 4, Column, dto.getPayInsDeduction());
		prtItem_chk(poi, Line + 5, Column, 0);
		prtItem_chk(poi, Line + 6, Column, 0);
		
		prtItem_chk(poi, Line + 8, Column, dto.getLifeInsDeduction());
		prtItem_chk(poi, Line + 9, Column, dto.getEarthquakeIns());
		prtItem_chk(poi, Line + 10, Column, dto.getSpouseSpDeduction());
		prtItem_chk(poi, Line + 11, Column, dto.getDependentsDeduction());
		int Sum_tmp = dto.getPayInsDeduction() + dto.getLifeInsDeduction() + dto.getEarthquakeIns()
				+ dto.getSpouseSpDeduction() + dto.getDependentsDeduction();
		prtItem_chk(poi, Line + 13, 35, Sum_tmp);
		Sum_tmp = (int) round(dto.getAfterDeductIncome() - Sum_tmp, -3, 1);
		prtItem_chk(poi, Line + 16, 35, Sum_tmp);
		Line = 22;
		Column = 41;
		prtItem_chk(poi, Line + 0, Column, dto.getSpouseSumIncome());
		prtItem_chk(poi, Line + 2, Column, dto.getPrivatePension());
		prtItem_chk(poi, Line + 4, Column, dto.getLongTermDamageIns());
		prtItem_chk(poi, Line + 7, Column, dto.getMutualAidDeduction());
		prtItem_chk(poi, Line + 10, Column, 0);
		prtItem_chk(poi, Line + 12, Column, dto.getCalcIncomeTax());
		prtItem_chk(poi, Line + 13, Column, dto.getHouseLoanDeduction());
		prtItem_chk(poi, Line + 14, Column, dto.getAdjustedIncomeTax());
		int Sum_tmp_sashihiki = dto.getAdjustedIncomeTax() - dto.getIncomeTax();
		prtItem_chk(poi, Line + 15, Column, Sum_tmp_sashihiki);
		if (Sum_tmp_sashihiki > 0) {
			prtItem_chk(poi, Line + 15, 29, "不足額");
		} else {
			prtItem_chk(poi, Line + 15, 29, "超過額");
		}
		
		Line = 38;
		Column = 41;
		prtItem_chk(poi, Line + 0, Column, 0);
		prtItem_chk(poi, Line + 1, Column, 0);
		Sum_tmp = Sum_tmp_sashihiki - 0 - 0;
		prtItem_chk(poi, Line + 2, Column, Sum_tmp);
		prtItem_chk(poi, Line + 3, Column, Sum_tmp);
		prtItem_chk(poi, Line + 3, Column, 0);
		prtItem_chk(poi, Line + 4, Column, 0);
		prtItem_chk(poi, Line + 5, Column, 0);
		
		// The download name is the year, the employee code and a fixed suffix, for example
		// 2023-00123-WithholdingLis.xls for year 2023 and code 00123.
		String fileName = String.valueOf(vo.getHidAdjustYear()) + "-" + dto.getKCode() + "-"
				+ "WithholdingLis" + ".xls";
		// エクセルファイル出力
		request.setAttribute("fileName", fileName);
		// The workbook is not written out here. It stays in the request as fileObject, next to
		// fileName, for whatever produces the response.
		request.setAttribute("fileObject", poi.getWorkbook());
	}
	
	/**
	 * 源泉徴収票報告書の表示方法にODS形式を適用させる。<br>
	 * @param vo VO
	 * @param dto　源泉徴収票Dto
	 * @throws Exception 例外
	 */
	private void report(AdjustmentReferVo vo, WithholdingListDto dto) throws Exception {
		// DBへのコネクションを取得
		getConnection();
		// インスタンス生成
		OdsBean odsBean = new OdsBean(super.cfg.getProperty("app.docbase") + "/template/samp_gensen_bo.ods");
		
		// Same layout as reportXls, written through an OdsBean opened on the .ods template under
		// app.docbase. Here the column comes first: setValue(1, 9, ...) and setValue_chk(bean,
		// Column, Line, value) reach the cells reportXls addresses as (Line, Column). Only this
		// year cell uses setValue directly; every other cell goes through setValue_chk.
		odsBean.setValue(1, 9, dto.getAdjustYear_YY());
		int Line;
		Line = 1;
		setValue_chk(odsBean, 4, Line, dto.getStationName());
		setValue_chk(odsBean, 9, Line, dto.getPositionName());
		setValue_chk(odsBean, 17, Line, dto.getPostalCode());
		setValue_chk(odsBean, 33, Line, dto.getFName());
		setValue_chk(odsBean, 42, Line, dto.getKCode());
		Line = 2;
		setValue_chk(odsBean, 14, Line, dto.getAddress());
		setValue_chk(odsBean, 33, Line, dto.getKName());
		setValue_chk(odsBean, 33, 4, dto.getBirthDate());
		//支給月
		Line = 7;
		int Column = 4;
		if (dto.getPaymentMonth_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPaymentMonth_01());
		}
		if (dto.getPaymentMonth_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPaymentMonth_02());
		}
		if (dto.getPaymentMonth_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPaymentMonth_03());
		}
		if (dto.getPaymentMonth_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPaymentMonth_04());
		}
		if (dto.getPaymentMonth_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPaymentMonth_05());
		}
		if (dto.getPaymentMonth_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPaymentMonth_06());
		}
		if (dto.getPaymentMonth_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPaymentMonth_07());
		}
		if (dto.getPaymentMonth_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPaymentMonth_08());
		}
		if (dto.getPaymentMonth_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPaymentMonth_09());
		}
		if (dto.getPaymentMonth_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPaymentMonth_10());
		}
		if (dto.getPaymentMonth_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPaymentMonth_11());
		}
		if (dto.getPaymentMonth_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPaymentMonth_12());
		}
		//給与支給日
		Line = 7;
		Column = 5;
		if (dto.getPaymentPayDay_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPaymentPayDay_01());
		}
		if (dto.getPaymentPayDay_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPaymentPayDay_02());
		}
		if (dto.getPaymentPayDay_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPaymentPayDay_03());
		}
		if (dto.getPaymentPayDay_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPaymentPayDay_04());
		}
		if (dto.getPaymentPayDay_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPaymentPayDay_05());
		}
		if (dto.getPaymentPayDay_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPaymentPayDay_06());
		}
		if (dto.getPaymentPayDay_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPaymentPayDay_07());
		}
		if (dto.getPaymentPayDay_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPaymentPayDay_08());
		}
		if (dto.getPaymentPayDay_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPaymentPayDay_09());
		}
		if (dto.getPaymentPayDay_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPaymentPayDay_10());
		}
		if (dto.getPaymentPayDay_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPaymentPayDay_11());
		}
		if (dto.getPaymentPayDay_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPaymentPayDay_12());
		}
		//総支給金額計
		Line = 7;
		Column = 7;
		if (dto.getPayTotalAllowance_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPayTotalAllowance_01());
		}
		if (dto.getPayTotalAllowance_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayTotalAllowance_02());
		}
		if (dto.getPayTotalAllowance_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayTotalAllowance_03());
		}
		if (dto.getPayTotalAllowance_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayTotalAllowance_04());
		}
		if (dto.getPayTotalAllowance_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayTotalAllowance_05());
		}
		if (dto.getPayTotalAllowance_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayTotalAllowance_06());
		}
		if (dto.getPayTotalAllowance_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayTotalAllowance_07());
		}
		if (dto.getPayTotalAllowance_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayTotalAllowance_08());
		}
		if (dto.getPayTotalAllowance_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayTotalAllowance_09());
		}
		if (dto.getPayTotalAllowance_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayTotalAllowance_10());
		}
		if (dto.getPayTotalAllowance_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayTotalAllowance_11());
		}
		if (dto.getPayTotalAllowance_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayTotalAllowance_12());
		}
		//社会保険料等の金額
		Line = 7;
		// Column 10: monthly social-insurance deduction.
		Column = 10;
		if (dto.getPaySocInsDeduction_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPaySocInsDeduction_01());
		}
		if (dto.getPaySocInsDeduction_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPaySocInsDeduction_02());
		}
		if (dto.getPaySocInsDeduction_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPaySocInsDeduction_03());
		}
		if (dto.getPaySocInsDeduction_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPaySocInsDeduction_04());
		}
		if (dto.getPaySocInsDeduction_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPaySocInsDeduction_05());
		}
		if (dto.getPaySocInsDeduction_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPaySocInsDeduction_06());
		}
		if (dto.getPaySocInsDeduction_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPaySocInsDeduction_07());
		}
		if (dto.getPaySocInsDeduction_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPaySocInsDeduction_08());
		}
		if (dto.getPaySocInsDeduction_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPaySocInsDeduction_09());
		}
		if (dto.getPaySocInsDeduction_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPaySocInsDeduction_10());
		}
		if (dto.getPaySocInsDeduction_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPaySocInsDeduction_11());
		}
		if (dto.getPaySocInsDeduction_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPaySocInsDeduction_12());
		}
		//厚生年金保険料等の金額
		Line = 7;
		// Column 12: monthly PayPayInsDeduction values.
		Column = 12;
		if (dto.getPayPayInsDeduction_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPayPayInsDeduction_01());
		}
		if (dto.getPayPayInsDeduction_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayPayInsDeduction_02());
		}
		if (dto.getPayPayInsDeduction_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayPayInsDeduction_03());
		}
		if (dto.getPayPayInsDeduction_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayPayInsDeduction_04());
		}
		if (dto.getPayPayInsDeduction_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayPayInsDeduction_05());
		}
		if (dto.getPayPayInsDeduction_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayPayInsDeduction_06());
		}
		if (dto.getPayPayInsDeduction_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayPayInsDeduction_07());
		}
		if (dto.getPayPayInsDeduction_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayPayInsDeduction_08());
		}
		if (dto.getPayPayInsDeduction_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayPayInsDeduction_09());
		}
		if (dto.getPayPayInsDeduction_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayPayInsDeduction_10());
		}
		if (dto.getPayPayInsDeduction_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayPayInsDeduction_11());
		}
		if (dto.getPayPayInsDeduction_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayPayInsDeduction_12());
		}
		//扶養親族等の数
		Line = 7;
		// Column 14: the dependent count for each month's payment.
		Column = 14;
		if (dto.getPayDependentCount_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPayDependentCount_01());
		}
		if (dto.getPayDependentCount_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayDependentCount_02());
		}
		if (dto.getPayDependentCount_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayDependentCount_03());
		}
		if (dto.getPayDependentCount_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayDependentCount_04());
		}
		if (dto.getPayDependentCount_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayDependentCount_05());
		}
		if (dto.getPayDependentCount_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayDependentCount_06());
		}
		if (dto.getPayDependentCount_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayDependentCount_07());
		}
		if (dto.getPayDependentCount_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayDependentCount_08());
		}
		if (dto.getPayDependentCount_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayDependentCount_09());
		}
		if (dto.getPayDependentCount_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayDependentCount_10());
		}
		if (dto.getPayDependentCount_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayDependentCount_11());
		}
		if (dto.getPayDependentCount_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayDependentCount_12());
		}
		//源泉徴収税額の金額
		Line = 7;
		// Column 17: monthly income tax withheld.
		Column = 17;
		if (dto.getPayIncomeTax_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPayIncomeTax_01());
		}
		if (dto.getPayIncomeTax_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayIncomeTax_02());
		}
		if (dto.getPayIncomeTax_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayIncomeTax_03());
		}
		if (dto.getPayIncomeTax_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayIncomeTax_04());
		}
		if (dto.getPayIncomeTax_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayIncomeTax_05());
		}
		if (dto.getPayIncomeTax_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayIncomeTax_06());
		}
		if (dto.getPayIncomeTax_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayIncomeTax_07());
		}
		if (dto.getPayIncomeTax_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayIncomeTax_08());
		}
		if (dto.getPayIncomeTax_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayIncomeTax_09());
		}
		if (dto.getPayIncomeTax_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayIncomeTax_10());
		}
		if (dto.getPayIncomeTax_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayIncomeTax_11());
		}
		if (dto.getPayIncomeTax_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayIncomeTax_12());
		}
		//過不足税額の金額
		Line = 7;
		// Column 21: monthly adjustment gap.
		Column = 21;
		if (dto.getPayAdjCalcGap_01() != null) {
			setValue_chk(odsBean, Column, Line, dto.getPayAdjCalcGap_01());
		}
		if (dto.getPayAdjCalcGap_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayAdjCalcGap_02());
		}
		if (dto.getPayAdjCalcGap_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayAdjCalcGap_03());
		}
		if (dto.getPayAdjCalcGap_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayAdjCalcGap_04());
		}
		if (dto.getPayAdjCalcGap_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayAdjCalcGap_05());
		}
		if (dto.getPayAdjCalcGap_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayAdjCalcGap_06());
		}
		if (dto.getPayAdjCalcGap_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayAdjCalcGap_07());
		}
		if (dto.getPayAdjCalcGap_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayAdjCalcGap_08());
		}
		if (dto.getPayAdjCalcGap_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayAdjCalcGap_09());
		}
		if (dto.getPayAdjCalcGap_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayAdjCalcGap_10());
		}
		if (dto.getPayAdjCalcGap_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayAdjCalcGap_11());
		}
		if (dto.getPayAdjCalcGap_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayAdjCalcGap_12());
		}
		//控除後の給与税額の金額
		Line = 7;
		// Column 23: monthly tax after deduction, starting on the January row.
		Column = 23;
		if (dto.getPayPaymentTax_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getPayPaymentTax_01());
		}
		if (dto.getPayPaymentTax_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getPayPaymentTax_02());
		}
		if (dto.getPayPaymentTax_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getPayPaymentTax_03());
		}
		if (dto.getPayPaymentTax_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getPayPaymentTax_04());
		}
		if (dto.getPayPaymentTax_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getPayPaymentTax_05());
		}
		if (dto.getPayPaymentTax_06() != null) {
			setValue_chk(odsBean, Column, Line + 10, dto.getPayPaymentTax_06());
		}
		if (dto.getPayPaymentTax_07() != null) {
			setValue_chk(odsBean, Column, Line + 12, dto.getPayPaymentTax_07());
		}
		if (dto.getPayPaymentTax_08() != null) {
			setValue_chk(odsBean, Column, Line + 14, dto.getPayPaymentTax_08());
		}
		if (dto.getPayPaymentTax_09() != null) {
			setValue_chk(odsBean, Column, Line + 16, dto.getPayPaymentTax_09());
		}
		if (dto.getPayPaymentTax_10() != null) {
			setValue_chk(odsBean, Column, Line + 18, dto.getPayPaymentTax_10());
		}
		if (dto.getPayPaymentTax_11() != null) {
			setValue_chk(odsBean, Column, Line + 20, dto.getPayPaymentTax_11());
		}
		if (dto.getPayPaymentTax_12() != null) {
			setValue_chk(odsBean, Column, Line + 22, dto.getPayPaymentTax_12());
		}
		//給与計(総支給、年金、所得税系)
		Line = 31;
		setValue_chk(odsBean, 7, Line, dto.getTotalPayTotalAllowance());
		setValue_chk(odsBean, 10, Line, dto.getTotalPaySocInsDeduction());
		setValue_chk(odsBean, 12, Line, dto.getTotalPayPayInsDeduction());
		setValue_chk(odsBean, 17, Line, dto.getTotalPayIncomeTax());
		setValue_chk(odsBean, 21, Line, dto.getTotalPayAdjCalcGap());
		setValue_chk(odsBean, 23, Line, dto.getTotalPayIncomeTax() + dto.getTotalPayAdjCalcGap());
		//賞与支給月
		Line = 33;
		Column = 3;
		if (dto.getBonusMonth_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonusMonth_01());
		}
		if (dto.getBonusMonth_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonusMonth_02());
		}
		if (dto.getBonusMonth_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonusMonth_03());
		}
		if (dto.getBonusMonth_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonusMonth_04());
		}
		if (dto.getBonusMonth_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonusMonth_05());
		}
		//賞与支給月
		Column = 4;
		// Second copy of the bonus months, into Column 4.
		if (dto.getBonusMonth_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonusMonth_01());
		}
		if (dto.getBonusMonth_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonusMonth_02());
		}
		if (dto.getBonusMonth_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonusMonth_03());
		}
		if (dto.getBonusMonth_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonusMonth_04());
		}
		if (dto.getBonusMonth_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonusMonth_05());
		}
		//賞与支給日
		Column = 5;
		// Column 5: bonus pay day per slot.
		if (dto.getBonusPayDay_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonusPayDay_01());
		}
		if (dto.getBonusPayDay_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonusPayDay_02());
		}
		if (dto.getBonusPayDay_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonusPayDay_03());
		}
		if (dto.getBonusPayDay_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonusPayDay_04());
		}
		if (dto.getBonusPayDay_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonusPayDay_05());
		}
		//総支給金額計(賞与)
		Line = 33;
		// Column 7: bonus total payment per slot.
		Column = 7;
		if (dto.getBonTotalAllowance_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonTotalAllowance_01());
		}
		if (dto.getBonTotalAllowance_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonTotalAllowance_02());
		}
		if (dto.getBonTotalAllowance_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonTotalAllowance_03());
		}
		if (dto.getBonTotalAllowance_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonTotalAllowance_04());
		}
		if (dto.getBonTotalAllowance_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonTotalAllowance_05());
		}
		//社会保険料等の金額(賞与)
		Line = 33;
		// Column 10: social-insurance deduction per bonus slot.
		Column = 10;
		if (dto.getBonSocInsDeduction_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonSocInsDeduction_01());
		}
		if (dto.getBonSocInsDeduction_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonSocInsDeduction_02());
		}
		if (dto.getBonSocInsDeduction_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonSocInsDeduction_03());
		}
		if (dto.getBonSocInsDeduction_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonSocInsDeduction_04());
		}
		if (dto.getBonSocInsDeduction_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonSocInsDeduction_05());
		}
		//厚生年金保険料相当額(賞与)
		Line = 33;
		// Column 12: BonPayInsDeduction per bonus slot.
		Column = 12;
		if (dto.getBonPayInsDeduction_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonPayInsDeduction_01());
		}
		if (dto.getBonPayInsDeduction_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonPayInsDeduction_02());
		}
		if (dto.getBonPayInsDeduction_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonPayInsDeduction_03());
		}
		if (dto.getBonPayInsDeduction_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonPayInsDeduction_04());
		}
		if (dto.getBonPayInsDeduction_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonPayInsDeduction_05());
		}
		//扶養親族等の数(賞与)
		Line = 33;
		// Column 14: dependent count per bonus slot.
		Column = 14;
		if (dto.getBonDependentCount_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonDependentCount_01());
		}
		if (dto.getBonDependentCount_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonDependentCount_02());
		}
		if (dto.getBonDependentCount_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonDependentCount_03());
		}
		if (dto.getBonDependentCount_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonDependentCount_04());
		}
		if (dto.getBonDependentCount_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonDependentCount_05());
		}
		//源泉徴収税額(賞与)
		Line = 34;
		Column = 17;
		if (dto.getBonIncomeTax_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonIncomeTax_01());
		}
		if (dto.getBonIncomeTax_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonIncomeTax_02());
		}
		if (dto.getBonIncomeTax_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonIncomeTax_03());
		}
		if (dto.getBonIncomeTax_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonIncomeTax_04());
		}
		if (dto.getBonIncomeTax_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonIncomeTax_05());
		}
		//過不足税額(賞与)
		Line = 33;
		Column = 21;
		if (dto.getBonAdjCalcGap_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonAdjCalcGap_01());
		}
		if (dto.getBonAdjCalcGap_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonAdjCalcGap_02());
		}
		if (dto.getBonAdjCalcGap_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonAdjCalcGap_03());
		}
		if (dto.getBonAdjCalcGap_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonAdjCalcGap_04());
		}
		if (dto.getBonAdjCalcGap_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonAdjCalcGap_05());
		}
		//控除後の給与税額(賞与)
		Line = 33;
		// Column 23: bonus tax after deduction.
		Column = 23;
		if (dto.getBonPaymentTax_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonPaymentTax_01());
		}
		if (dto.getBonPaymentTax_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonPaymentTax_02());
		}
		if (dto.getBonPaymentTax_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonPaymentTax_03());
		}
		if (dto.getBonPaymentTax_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonPaymentTax_04());
		}
		if (dto.getBonPaymentTax_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonPaymentTax_05());
		}
		//控除率(賞与)
		Line = 33;
		Column = 18;
		if (dto.getBonIncomeTaxRate_01() != null) {
			setValue_chk(odsBean, Column, Line + 0, dto.getBonIncomeTaxRate_01());
		}
		if (dto.getBonIncomeTaxRate_02() != null) {
			setValue_chk(odsBean, Column, Line + 2, dto.getBonIncomeTaxRate_02());
		}
		if (dto.getBonIncomeTaxRate_03() != null) {
			setValue_chk(odsBean, Column, Line + 4, dto.getBonIncomeTaxRate_03());
		}
		if (dto.getBonIncomeTaxRate_04() != null) {
			setValue_chk(odsBean, Column, Line + 6, dto.getBonIncomeTaxRate_04());
		}
		if (dto.getBonIncomeTaxRate_05() != null) {
			setValue_chk(odsBean, Column, Line + 8, dto.getBonIncomeTaxRate_05());
		}
		//給与計(賞与)
		Line = 43;
		setValue_chk(odsBean, 7, Line, dto.getTotalBonTotalAllowance());
		setValue_chk(odsBean, 10, Line, dto.getTotalBonSocInsDeduction());
		setValue_chk(odsBean, 12, Line, dto.getTotalBonPayInsDeduction());
		setValue_chk(odsBean, 17, Line, dto.getTotalBonIncomeTax());
		setValue_chk(odsBean, 21, Line, dto.getTotalBonAdjCalcGap());
		setValue_chk(odsBean, 23, Line, dto.getTotalBonIncomeTax() + dto.getTotalBonAdjCalcGap());
		//合計（未使用）
		Line = 7;
		setValue_chk(odsBean, 31, Line, 0);
		setValue_chk(odsBean, 35, Line, 0);
		setValue_chk(odsBean, 40, Line, 0);
		setValue_chk(odsBean, 43, Line, 0);
		//配偶者・扶養親族
		Line = 12;
		if (dto.getGeneralDependent() != null) {
			setValue_chk(odsBean, 31, Line, dto.getGeneralDependent());
		}
		// The spouse boxes read "有" only for an exact "*", and "無" for anything else, including
		// null.
		if (dto.getSpouseGe() != null && dto.getSpouseGe().equals("*")) {
			setValue_chk(odsBean, 28, Line, "有");
		} else {
			setValue_chk(odsBean, 28, Line, "無");
		}
		
		if (dto.getSpouseEl() != null && dto.getSpouseEl().equals("*")) {
			setValue_chk(odsBean, 30, Line, "有");
		} else {
			setValue_chk(odsBean, 30, Line, "無");
		}
		if (dto.getGeneralDependent() != null) {
			setValue_chk(odsBean, 31, Line, dto.getGeneralDependent());
		}
		if (dto.getSpecificDependent() != null) {
			setValue_chk(odsBean, 33, Line, dto.getSpecificDependent());
		}
		if (dto.getLiveWithEldRel() != null) {
			setValue_chk(odsBean, 35, Line, dto.getLiveWithEldRel());
		}
		if (dto.getElderlyDependent() != null) {
			setValue_chk(odsBean, 37, Line, dto.getElderlyDependent());
		}
		if (dto.getTotalHandicap() != null) {
			setValue_chk(odsBean, 39, Line, dto.getTotalHandicap());
		}
		if (dto.getTotalDeduction() != null) {
			setValue_chk(odsBean, 43, 14, dto.getTotalDeduction());
		}
		if (dto.getConsortFlg() != null) {
			setValue_chk(odsBean, 45, 15, dto.getConsortFlg());
		}
		//支給金額・税額の合計及び控除額
		Line = 18;
		setValue_chk(odsBean, 35, Line + 0, dto.getTotalPayTotalAllowance());
		setValue_chk(odsBean, 41, Line + 0, dto.getTotalPayIncomeTax());
		setValue_chk(odsBean, 35, Line + 1, dto.getTotalBonTotalAllowance());
		setValue_chk(odsBean, 41, Line + 1, dto.getTotalBonIncomeTax());
		setValue_chk(odsBean, 35, Line + 2, dto.getTotalAllowance());
		setValue_chk(odsBean, 41, Line + 2, dto.getIncomeTax());
		
		Column = 35;
		setValue_chk(odsBean, Column, Line + 3, dto.getAfterDeductIncome());
		setValue_chk(odsBean, Column, Line + 4, dto.getPayInsDeduction());
		setValue_chk(odsBean, Column, Line + 5, 0);
		setValue_chk(odsBean, Column, Line + 6, 0);
		
		setValue_chk(odsBean, Column, Line + 8, dto.getLifeInsDeduction());
		setValue_chk(odsBean, Column, Line + 9, dto.getEarthquakeIns());
		setValue_chk(odsBean, Column, Line + 10, dto.getSpouseSpDeduction());
		setValue_chk(odsBean, Column, Line + 11, dto.getDependentsDeduction());
		int Sum_tmp = dto.getPayInsDeduction() + dto.getLifeInsDeduction() + dto.getEarthquakeIns()
				+ dto.getSpouseSpDeduction() + dto.getDependentsDeduction();
		setValue_chk(odsBean, 35, Line + 13, Sum_tmp);
		Sum_tmp = (int) round(dto.getAfterDeductIncome() - Sum_tmp, -3, 1);
		setValue_chk(odsBean, 35, Line + 16, Sum_tmp);
		Line = 22;
		Column = 41;
		setValue_chk(odsBean, Column, Line + 0, dto.getSpouseSumIncome());
		setValue_chk(odsBean, Column, Line + 2, dto.getPrivatePension());
		setValue_chk(odsBean, Column, Line + 4, dto.getLongTermDamageIns());
		setValue_chk(odsBean, Column, Line + 7, dto.getMutualAidDeduction());
		setValue_chk(odsBean, Column, Line + 10, 0);
		setValue_chk(odsBean, Column, Line + 12, dto.getCalcIncomeTax());
		setValue_chk(odsBean, Column, Line + 13, dto.getHouseLoanDeduction());
		setValue_chk(odsBean, Column, Line + 14, dto.getAdjustedIncomeTax());
		int Sum_tmp_sashihiki = dto.getAdjustedIncomeTax() - dto.getIncomeTax();
		setValue_chk(odsBean, Column, Line + 15, Sum_tmp_sashihiki);
		// Only a strictly positive difference is labelled "不足額". Zero falls to "超過額".
		if (Sum_tmp_sashihiki > 0) {
			setValue_chk(odsBean, 29, Line + 15, "不足額");
		} else {
			setValue_chk(odsBean, 29, Line + 15, "超過額");
		}
		
		Line = 38;
		Column = 41;
		setValue_chk(odsBean, Column, Line + 0, 0);
		setValue_chk(odsBean, Column, Line + 1, 0);
		Sum_tmp = Sum_tmp_sashihiki - 0 - 0;
		setValue_chk(odsBean, Column, Line + 2, Sum_tmp);
		setValue_chk(odsBean, Column, Line + 3, Sum_tmp);
		setValue_chk(odsBean, Column, Line + 3, 0);
		setValue_chk(odsBean, Column, Line + 4, 0);
		setValue_chk(odsBean, Column, Line + 5, 0);
		
		// Same download name as the Excel version, with the .ods extension.
		String fileName = String.valueOf(vo.getHidAdjustYear()) + "-" + dto.getKCode() + "-"
				+ "WithholdingLis" + ".ods";
		// ODSファイル出力
		request.setAttribute("fileName", fileName);
		// The spreadsheet object from the OdsBean is left in the request as fileObject, alongside
		// fileName.
		request.setAttribute("fileObject", odsBean.getSpreadSheet());
	}
	
}
