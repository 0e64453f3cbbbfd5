/*
 * Reads salary pay headers from ph_payment for one employee: the single row for a pay month, or
 * every row whose pay day falls in a date range.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.PhPaymentDto;

/**
 * 給与支払明細ヘッダー(PH_PAYMENT)のDAO。<br>
 */
public class PhPaymentDao extends MosPDao {

	public PhPaymentDao() {
	}

	public PhPaymentDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の指定支給月の支払明細ヘッダーを取得する。<br>
	 */
	public PhPaymentDto findForKey(String kCode, Date month) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Keys on pay_month, whereas the range query below filters on pay_day.
		return findOne(PhPaymentDto.class,
				"SELECT * FROM ph_payment WHERE k_code = ? AND pay_month = ?", kCode, month);
	}

	/**
	 * 社員の期間内に支給された支払明細ヘッダーを支給日順に取得する。<br>
	 */
	public List<PhPaymentDto> findForConditionDate(String kCode, Date from, Date to) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// BETWEEN includes both ends; the pay-day order decides which row WithholdingListDto keeps
		// when two fall in the same month.
		return findList(PhPaymentDto.class,
				"SELECT * FROM ph_payment WHERE k_code = ? AND pay_day BETWEEN ? AND ? ORDER BY pay_day", kCode, from, to);
	}
}
