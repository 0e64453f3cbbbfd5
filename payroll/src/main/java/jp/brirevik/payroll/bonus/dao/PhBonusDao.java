/*
 * Reads bonus pay headers from ph_bonus for one employee over a date range; both public methods
 * end in the same query, so they return identical lists, earliest pay day first.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.bonus.dto.PhBonusDto;

/**
 * 賞与支払明細ヘッダー(PH_BONUS)のDAO。<br>
 */
public class PhBonusDao extends MosPDao {

	public PhBonusDao() {
	}

	/**
	 * All arguments go straight to MosPDao; this class keeps no state of its own.
	 */
	public PhBonusDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の期間内に支給された賞与を支給日順に取得する。<br>
	 */
	public List<PhBonusDto> findForConditionDate(String kCode, Date from, Date to) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findList(PhBonusDto.class,
				"SELECT * FROM ph_bonus WHERE k_code = ? AND pay_day BETWEEN ? AND ? ORDER BY pay_day", kCode, from, to);
	}

	/**
	 * 社員の年度内の賞与支払日リストを取得する。<br>
	 */
	public List<PhBonusDto> findForPaydayOfYear(String kCode, Date from, Date to) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Delegates unchanged, so the caller supplies the year's bounds, and BETWEEN includes both
		// of them.
		return findForConditionDate(kCode, from, to);
	}
}
