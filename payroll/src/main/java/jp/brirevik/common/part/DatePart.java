/*
 * Turns a date packed as a yyyymmdd integer into a Date at local midnight by way of MospUtility's
 * parser.
 */
package jp.brirevik.common.part;

import java.util.Date;

import jp.brirevik.common.common.MospUtility;

/**
 * 日付の変換を行う。<br>
 */
public class DatePart {
	
	/**
	 * yyyymmdd形式の数値を日付に変換する。<br>
	 * @param date yyyymmdd
	 * @return 日付
	 */
	public static Date convIntegerDateToDate(int date) {
		// Integer division splits the value: /10000 gives the year, /100%100 the month and %100
		// the day. A value of 0 becomes 0000/00/00 and fails to parse.
		return MospUtility.getDate(String.format("%04d/%02d/%02d", date / 10000, date / 100 % 100, date % 100));
	}
}
