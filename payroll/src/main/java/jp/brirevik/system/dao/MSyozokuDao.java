/*
 * Reads one m_syozoku row by its s_code and maps it to MSyozokuDto through findOne, inherited from
 * MosPDao; the code is the single bound parameter.
 */
package jp.brirevik.system.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.system.dto.MSyozokuDto;

/**
 * 所属マスタ(M_SYOZOKU)のDAO。<br>
 */
public class MSyozokuDao extends MosPDao {

	public MSyozokuDao() {
	}

	/**
	 * Everything goes to MosPDao; the connection given here is the one findForKey queries through.
	 */
	public MSyozokuDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 所属を取得する。<br>
	 */
	public MSyozokuDto findForKey(String sCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		return findOne(MSyozokuDto.class,
				"SELECT * FROM m_syozoku WHERE s_code = ?", sCode);
	}
}
