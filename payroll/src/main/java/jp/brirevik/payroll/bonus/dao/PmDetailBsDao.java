/*
 * Loads the whole bonus detail master pm_detail_bs as PmDetailBsDto objects through MosPDao's
 * findList; the class holds no state of its own.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.bonus.dto.PmDetailBsDto;

/**
 * 賞与明細マスタ(PM_DETAIL_BS)のDAO。<br>
 */
public class PmDetailBsDao extends MosPDao {

	public PmDetailBsDao() {
	}

	public PmDetailBsDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<PmDetailBsDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// No filter is applied, so every row is read on each call, sorted by detail_code.
		return findList(PmDetailBsDto.class,
				"SELECT * FROM pm_detail_bs ORDER BY detail_code");
	}
}
