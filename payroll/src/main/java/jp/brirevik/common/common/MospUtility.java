/*
 * Static helpers that read the year, month and day of a Date in the default time zone, parse
 * slash-separated dates to local midnight, and build coded messages from a properties table.
 */
package jp.brirevik.common.common;

import java.text.MessageFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

/**
 * 日付、メッセージの共通処理。<br>
 */
public class MospUtility {
	
	public static int getYear(Date date) {
		return get(date, Calendar.YEAR);
	}
	
	public static int getMonth(Date date) {
		// Calendar months count from 0, so 1 is added to give 1 to 12.
		return get(date, Calendar.MONTH) + 1;
	}
	
	public static int getDay(Date date) {
		return get(date, Calendar.DAY_OF_MONTH);
	}
	
	private static int get(Date date, int field) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal.get(field);
	}
	
	/**
	 * yyyy/MM/dd形式の文字列を日付(0時)に変換する。<br>
	 * @param strDate 日付文字列
	 * @return 日付
	 */
	public static Date getDate(String strDate) {
		// Month and day need exactly two digits and the year at least four, which is why callers
		// zero-pad. Under the default SMART resolver, day 30 of month 02 is moved to the month's
		// last day, while month 13 or day 32 throws DateTimeParseException.
		LocalDate date = LocalDate.parse(strDate, DateTimeFormatter.ofPattern("uuuu/MM/dd"));
		return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}
	
	/**
	 * メッセージを取得し、カンマ区切りの引数を{0}、{1}…に埋め込む。<br>
	 * @param msg メッセージ設定
	 * @param code メッセージコード
	 * @param args カンマ区切りの引数
	 * @return メッセージ
	 */
	public static String getMessage(Properties msg, String code, String args) {
		// An unknown code gives an empty pattern, so the result is just the code and a space. args
		// is split on commas, so "a,b" fills {0} with a and {1} with b; args must not be null.
		return code + " " + MessageFormat.format(msg.getProperty(code, ""), (Object[])args.split(","));
	}
}
