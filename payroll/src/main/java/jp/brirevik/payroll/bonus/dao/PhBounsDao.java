package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.bonus.dto.PhBounsDto;

/**
 * 賞与支払明細ヘッダー(PH_BOUNS)のDAO。<br>
 */
public class PhBounsDao extends MosPDao {

	public PhBounsDao() {
	}

	public PhBounsDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の期間内に支給された賞与を支給日順に取得する。<br>
	 */
	public List<PhBounsDto> findForConditionDate(String kCode, Date from, Date to) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findList(PhBounsDto.class,
				"SELECT * FROM ph_bouns WHERE k_code = ? AND pay_day BETWEEN ? AND ? ORDER BY pay_day", kCode, from, to);
	}

	/**
	 * 社員の年度内の賞与支払日リストを取得する。<br>
	 */
	public List<PhBounsDto> findForPaydayOfYear(String kCode, Date from, Date to) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findForConditionDate(kCode, from, to);
	}
}
