/*
 * Reads year-end adjustment rows from cd_adjustment for one year, either for all employees or for
 * one.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;

/**
 * 年末調整情報(CD_ADJUSTMENT)のDAO。<br>
 */
public class CdAdjustmentDao extends MosPDao {

	public CdAdjustmentDao() {
	}

	public CdAdjustmentDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 源泉徴収票を作成する年の年末調整情報を社員コード順に取得する。社員コードがnullなら全社員。<br>
	 */
	public List<CdAdjustmentDto> findForWithholdVote(int year, String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// A null code selects the whole year sorted by k_code; any other code adds a k_code
		// filter.
		if (kCode == null) {
			return findList(CdAdjustmentDto.class,
					"SELECT * FROM cd_adjustment WHERE adjust_year = ? ORDER BY k_code", year);
		}
		// This query has no ORDER BY, so if several rows match, their order is up to the database.
		return findList(CdAdjustmentDto.class,
				"SELECT * FROM cd_adjustment WHERE adjust_year = ? AND k_code = ?", year, kCode);
	}
}
