/*
 * Loads the whole attendance-item master pm_detail_pt through MosPDao's findList, mapping each row
 * onto DetailTimeDto, the same type used for monthly attendance rows.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailTimeDto;

/**
 * 勤怠明細マスタ(PM_DETAIL_PT)のDAO。<br>
 */
public class PmDetailPtDao extends MosPDao {

	public PmDetailPtDao() {
	}

	public PmDetailPtDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 全レコードを取得する。<br>
	 */
	public List<DetailTimeDto> findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Every row is read on each call, sorted by detail_code.
		return findList(DetailTimeDto.class,
				"SELECT * FROM pm_detail_pt ORDER BY detail_code");
	}
}
