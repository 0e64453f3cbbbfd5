/*
 * Loads the whole bonus deduction-item master pm_detail_bd as PmDetailBdDto objects through
 * MosPDao's findList; the class holds no state of its own.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.bonus.dto.PmDetailBdDto;

/**
 * 賞与控除明細マスタ(PM_DETAIL_BD)のDAO。<br>
 */
public class PmDetailBdDao extends MosPDao {

	public PmDetailBdDao() {
	}

	public PmDetailBdDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<PmDetailBdDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// No filter is applied, so every row is read on each call, sorted by detail_code.
		return findList(PmDetailBdDto.class,
				"SELECT * FROM pm_detail_bd ORDER BY detail_code");
	}
}
