/*
 * Fetches one employee's mid-year entry row from cm_midway_enter as a CmMidwayEnterDto through
 * MosPDao's findOne.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.CmMidwayEnterDto;

/**
 * 途中入社情報マスタ(CM_MIDWAY_ENTER)のDAO。<br>
 */
public class CmMidwayEnterDao extends MosPDao {

	public CmMidwayEnterDao() {
	}

	public CmMidwayEnterDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の途中入社情報を取得する。<br>
	 */
	public CmMidwayEnterDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The only condition is k_code, so no date or year narrows the lookup.
		return findOne(CmMidwayEnterDto.class,
				"SELECT * FROM cm_midway_enter WHERE k_code = ?", kCode);
	}
}
