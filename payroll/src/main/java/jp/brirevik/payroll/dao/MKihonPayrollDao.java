/*
 * Fetches one employee's basic master row from m_kihon for payroll use, mapped to the system
 * package's MKihonDto through findOne.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.system.dto.MKihonDto;

/**
 * 給与計算用の社員基本情報マスタ(M_KIHON)のDAO。<br>
 */
public class MKihonPayrollDao extends MosPDao {

	public MKihonPayrollDao() {
	}

	public MKihonPayrollDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員基本情報を取得する。<br>
	 */
	public MKihonDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Keyed on k_code alone, with no period condition.
		return findOne(MKihonDto.class,
				"SELECT * FROM m_kihon WHERE k_code = ?", kCode);
	}
}
