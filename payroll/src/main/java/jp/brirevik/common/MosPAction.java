/*
 * Base for the action that handles one request. The controller servlet calls init with settings,
 * messages, command, users, request and session, then calls action(). Subclasses read master lists
 * and settings through short-lived DAOs that all share one lazily opened connection. Error
 * messages collected here are printed by the servlet, and a view object can be handed back through
 * the session. getConnection must run before any lookup helper, because each DAO is given the
 * current conn field; the servlet calls closeConnection in its finally block.
 */
package jp.brirevik.common;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import jp.brirevik.common.bean.OdsBean;
import jp.brirevik.common.common.MospException;
import jp.brirevik.common.common.MospUtility;
import jp.brirevik.common.common.PoiUtility;
import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.common.dto.MosPConfDto;

/**
 * アクションの基底抽象クラス。<br>
 * コントローラサーブレットから設定情報、コマンド、利用者、リクエストを受け取り、action()で処理する。<br>
 */
abstract public class MosPAction {
	
	protected Properties			cfg;
	protected Properties			msg;
	protected String				cmd;
	protected String				aspUser;
	protected String				user;
	/**
	 * Null until getConnection runs; every DAO built by the helpers below receives this reference.
	 */
	protected Connection			conn;
	protected HttpServletRequest	request;
	protected HttpSession			session;
	
	/**
	 * 役職リスト。<br>
	 * [0]：コード。[1]：名称。<br>
	 */
	public String[][]				aryPosition;
	
	/**
	 * Filled during action() and written to the response, one message per line, by the servlet on
	 * both success and business error.
	 */
	private final List<String>		messages	= new ArrayList<String>();
	private boolean					needProcSeq	= true;
	private String					url;
	
	/**
	 * コマンド毎の処理を行う。<br>
	 * @throws Exception 例外
	 */
	public abstract void action() throws Exception;
	
	protected abstract Date getSystemDate();
	
	protected abstract String getCodeName(String targetCode, String[][] tableCode);
	
	/**
	 * アクションに設定情報、コマンド、利用者、リクエスト、セッションを設定する。<br>
	 */
	public void init(Properties cfg, Properties msg, String cmd, String aspUser, String user,
			HttpServletRequest request, HttpSession session) {
		// Only stores references; no connection is opened here.
		this.cfg = cfg;
		this.msg = msg;
		this.cmd = cmd;
		this.aspUser = aspUser;
		this.user = user;
		this.request = request;
		this.session = session;
	}
	
	/**
	 * DBへのコネクションを取得する(アクション毎に一度)。<br>
	 * @throws SQLException 例外
	 */
	protected void getConnection() throws SQLException {
		// Later calls reuse the open connection until closeConnection sets it back to null.
		if (conn == null) {
			conn = DriverManager.getConnection(cfg.getProperty("db.url"), cfg.getProperty("db.user"),
					cfg.getProperty("db.password"));
		}
	}
	
	/**
	 * DBへのコネクションを閉じる。<br>
	 * @throws SQLException 例外
	 */
	public void closeConnection() throws SQLException {
		if (conn != null) {
			conn.close();
			// Reset so that a later getConnection opens a new connection instead of handing out a
			// closed one.
			conn = null;
		}
	}
	
	protected void setNeedProcSeq(boolean needProcSeq) {
		this.needProcSeq = needProcSeq;
	}
	
	protected void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * 情報をVOに戻し、画面に返すためセッションに設定する。<br>
	 * @param vo VO
	 */
	protected void setVo(MosPVo vo) {
		// The servlet keeps a session "formerVo" of the command's VO class and replaces it only
		// when the class differs, so a VO set here survives into the next request for that screen.
		session.setAttribute("formerVo", vo);
	}
	
	protected void addErrMessage(String message) {
		messages.add(message);
	}
	
	public List<String> getMessages() {
		return messages;
	}
	
	/**
	 * 所属リストを取得する。<br>
	 * @return [0]：所属コード、[1]：所属名称
	 */
	protected String[][] getStationArrayAll() throws SQLException {
		// Runs on conn as it stands, so getConnection must have been called first; each row comes
		// back as strings in SELECT column order.
		return new MosPDao(cfg, cmd, aspUser, user, conn).findArray(
				"SELECT s_code, s_name FROM m_syozoku ORDER BY s_code");
	}
	
	/**
	 * 役職リストを取得する。<br>
	 * @return [0]：役職コード、[1]：役職名称
	 */
	protected String[][] getPositionArrayAll() throws SQLException {
		return new MosPDao(cfg, cmd, aspUser, user, conn).findArray(
				"SELECT DISTINCT y_code, y_name FROM m_yakusyoku ORDER BY y_code");
	}
	
	/**
	 * コードマスタから指定コード区分のリストを取得する。<br>
	 * @param codeType コード区分
	 * @return [0]：コード、[1]：コード名称
	 */
	protected String[][] getCodeArray(String codeType) throws SQLException {
		// The code type is bound as a parameter, and rows are ordered by sort_order rather than by
		// code.
		return new MosPDao(cfg, cmd, aspUser, user, conn).findArray(
				"SELECT code, code_name FROM m_code WHERE code_type = ? ORDER BY sort_order", codeType);
	}
	
	/**
	 * 設定IDが指定パターンに一致する設定のリストを取得する。<br>
	 * @param confIdPattern 設定IDのパターン(LIKE)
	 * @return 設定リスト
	 */
	protected List<MosPConfDto> getConfList(String confIdPattern) throws SQLException, IllegalAccessException,
			NoSuchFieldException {
		// The pattern is passed to LIKE unchanged, so callers supply their own wildcards; the
		// columns map to confId, confCode and confValue.
		return new MosPDao(cfg, cmd, aspUser, user, conn).findList(MosPConfDto.class,
				"SELECT conf_id, conf_code, conf_value FROM mosp_conf WHERE conf_id LIKE ? ORDER BY conf_code",
				confIdPattern);
	}
	
	/**
	 * 利用者の給与管理権限を確認する。権限がなければエラーメッセージを設定し例外とする。<br>
	 * @throws SQLException 例外
	 * @throws MospException 給与管理権限がない場合
	 */
	protected void confirmPayrollAuth() throws SQLException, MospException {
		// The user id is bound as the only parameter; the first column of the first row is read.
		String[][] auth = new MosPDao(cfg, cmd, aspUser, user, conn).findArray(
				"SELECT payroll_auth FROM m_user WHERE user_id = ?", user);
		// No row, a NULL, or any value other than "1" all count as having no payroll permission.
		if (auth.length == 0 || !"1".equals(auth[0][0])) {
			// The user id fills the message's {0}. The same text is kept for the reply and carried
			// by the exception with code 1002.
			String errMessage = MospUtility.getMessage(msg, "WU1002", user);
			addErrMessage(errMessage);
			throw (new MospException(1002, errMessage));
		}
	}
	
	/**
	 * 値を指定桁で丸める。<br>
	 * @param value 値
	 * @param digit 桁(-3で千円単位)
	 * @param mode 1：切り捨て、それ以外：四捨五入
	 * @return 丸めた値
	 */
	public double round(double value, int digit, int mode) {
		// BigDecimal.valueOf works from the double's decimal text. For 1234567.8 with digit -3,
		// mode 1 gives 1234000 and any other mode gives 1235000.
		return BigDecimal.valueOf(value).setScale(digit, mode == 1 ? RoundingMode.DOWN : RoundingMode.HALF_UP)
			.doubleValue();
	}
	
	/**
	 * エクセル帳票に値を出力する(nullは出力しない)。<br>
	 */
	protected void prtItem_chk(PoiUtility poi, int row, int col, Object value) {
		// PoiUtility takes the row first and then the column, while setValue_chk and OdsBean take
		// the column first.
		if (value != null) {
			poi.prtItem(row, col, value);
		}
	}
	
	/**
	 * ODS帳票に値を出力する(nullは出力しない)。<br>
	 */
	protected void setValue_chk(OdsBean odsBean, int col, int row, Object value) {
		if (value != null) {
			odsBean.setValue(col, row, value);
		}
	}
}
