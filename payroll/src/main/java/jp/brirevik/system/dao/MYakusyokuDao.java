/*
 * Reads one m_yakusyoku row matching both y_code and tou_kyu, so one position code with different
 * grades yields different rows, and maps it to MYakusyokuDto via findOne from MosPDao.
 */
package jp.brirevik.system.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.system.dto.MYakusyokuDto;

/**
 * 役職マスタ(M_YAKUSYOKU)のDAO。<br>
 */
public class MYakusyokuDao extends MosPDao {

	public MYakusyokuDao() {
	}

	public MYakusyokuDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 役職・等級の役職を取得する。<br>
	 */
	public MYakusyokuDto findForKey(String yCode, String touKyu) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Values follow the placeholder order, yCode first and touKyu second; swapping the
		// arguments would search each value in the other column.
		return findOne(MYakusyokuDto.class,
				"SELECT * FROM m_yakusyoku WHERE y_code = ? AND tou_kyu = ?", yCode, touKyu);
	}
}
