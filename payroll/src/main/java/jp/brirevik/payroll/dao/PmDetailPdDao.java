/*
 * Loads the whole deduction-item master pm_detail_pd as DetailPdDto objects through MosPDao's
 * findList; no state is kept here.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailPdDto;

/**
 * 控除明細マスタ(PM_DETAIL_PD)のDAO。<br>
 */
public class PmDetailPdDao extends MosPDao {

	public PmDetailPdDao() {
	}

	public PmDetailPdDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<DetailPdDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// No filter is applied, so every row is read on each call, sorted by detail_code.
		return findList(DetailPdDto.class,
				"SELECT * FROM pm_detail_pd ORDER BY detail_code");
	}
}
