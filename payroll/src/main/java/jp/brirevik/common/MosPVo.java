/*
 * Base for screen view objects kept in the session. It holds message and error-field lists that
 * can be cleared, a return URL built from the command, and copies request parameters into the
 * subclass's fields by matching names.
 */
package jp.brirevik.common;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import jp.brirevik.common.common.MospUtility;

/**
 * 画面の入力情報を保持するVOの基底クラス。<br>
 */
public class MosPVo {
	
	private final List<String>	messages	= new ArrayList<String>();
	private final List<String>	errFields	= new ArrayList<String>();
	private String				retUrl;
	
	public void clearMessage() {
		messages.clear();
	}
	
	public void clearErrField() {
		errFields.clear();
	}
	
	/**
	 * 戻り先URLをコマンドから設定する。<br>
	 */
	public void initVo(Properties cfg, Properties msg, String cmd, String aspUser, String user) {
		// Only cmd is used: cmd "list" gives "?cmd=list".
		retUrl = "?cmd=" + cmd;
	}
	
	public String getRetUrl() {
		return retUrl;
	}
	
	/**
	 * リクエストパラメータを同名のフィールドに設定する。<br>
	 * @param request リクエスト
	 * @throws IllegalAccessException 例外
	 */
	public void setParams(HttpServletRequest request) throws IllegalAccessException {
		// getDeclaredFields covers only the runtime subclass, so fields declared in MosPVo or an
		// intermediate parent are never filled.
		for (Field field : getClass().getDeclaredFields()) {
			String value = request.getParameter(field.getName());
			if (value != null) {
				field.setAccessible(true);
				// An int field gets the parsed number, and a non-numeric value throws
				// NumberFormatException. Any other field must accept a String, or Field.set throws
				// IllegalArgumentException.
				field.set(this, field.getType() == int.class ? Integer.parseInt(value) : value);
			}
		}
	}
	
	/**
	 * 年、月、日の文字列から日付を取得する。<br>
	 */
	public Date getDate(String year, String month, String day) {
		// Each part is parsed and zero-padded before reaching the parser: year 7 becomes 0007 and
		// month 3 becomes 03. A non-numeric part throws NumberFormatException.
		return MospUtility.getDate(String.format("%04d/%02d/%02d", Integer.parseInt(year), Integer.parseInt(month),
				Integer.parseInt(day)));
	}
}
