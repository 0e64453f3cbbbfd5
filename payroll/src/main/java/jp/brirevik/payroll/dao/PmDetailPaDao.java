/*
 * Loads the whole payment-item master pm_detail_pa as DetailPaDto objects through MosPDao's
 * findList; no state is kept here.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailPaDto;

/**
 * 支給明細マスタ(PM_DETAIL_PA)のDAO。<br>
 */
public class PmDetailPaDao extends MosPDao {

	public PmDetailPaDao() {
	}

	public PmDetailPaDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<DetailPaDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// No filter is applied, so every row is read on each call, sorted by detail_code.
		return findList(DetailPaDto.class,
				"SELECT * FROM pm_detail_pa ORDER BY detail_code");
	}
}
