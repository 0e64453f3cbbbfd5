/*
 * Reads one m_kojin row by its k_code and maps it to MKojinDto through findOne, inherited from
 * MosPDao; the key is the query's only parameter.
 */
package jp.brirevik.system.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.system.dto.MKojinDto;

/**
 * 個人情報マスタ(M_KOJIN)のDAO。<br>
 */
public class MKojinDao extends MosPDao {

	public MKojinDao() {
	}

	/**
	 * Passes settings, command, user names and the connection straight to MosPDao; this class
	 * keeps no state of its own.
	 */
	public MKojinDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 個人情報を取得する。<br>
	 */
	public MKojinDto findForKey(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(MKojinDto.class,
				"SELECT * FROM m_kojin WHERE k_code = ?", kCode);
	}
}
