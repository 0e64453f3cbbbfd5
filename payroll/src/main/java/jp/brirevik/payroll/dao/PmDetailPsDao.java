/*
 * Loads the whole pm_detail_ps master through MosPDao's findList, mapping each row onto
 * DetailMoneyDto, the same type used for monthly allowance and deduction rows.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 明細マスタ(PM_DETAIL_PS)のDAO。<br>
 */
public class PmDetailPsDao extends MosPDao {

	public PmDetailPsDao() {
	}

	public PmDetailPsDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<DetailMoneyDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Every row is read on each call, sorted by detail_code.
		return findList(DetailMoneyDto.class,
				"SELECT * FROM pm_detail_ps ORDER BY detail_code");
	}
}
