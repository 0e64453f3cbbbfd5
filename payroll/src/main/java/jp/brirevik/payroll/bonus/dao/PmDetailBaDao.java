/*
 * Loads the whole bonus payment-item master pm_detail_ba as PmDetailBaDto objects through
 * MosPDao's findList; the class holds no state of its own.
 */
package jp.brirevik.payroll.bonus.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.bonus.dto.PmDetailBaDto;

/**
 * 賞与支給明細マスタ(PM_DETAIL_BA)のDAO。<br>
 */
public class PmDetailBaDao extends MosPDao {

	public PmDetailBaDao() {
	}

	public PmDetailBaDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<PmDetailBaDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// No filter is applied, so every row is read on each call, sorted by detail_code.
		return findList(PmDetailBaDto.class,
				"SELECT * FROM pm_detail_ba ORDER BY detail_code");
	}
}
