package jp.brirevik.payroll.base;

import jp.brirevik.common.MosPAction;
import jp.brirevik.system.dto.MKihonDto;

/**
 * 勤怠集計の基底抽象クラス。<br>
 */
abstract public class AttendanceTotalAction extends MosPAction {
	
	/**
	 * 対象社員の社員基本情報。<br>
	 */
	protected MKihonDto	mKihonDto;
	
	/**
	 * 対象社員コード。<br>
	 */
	protected String	kCode;
}
