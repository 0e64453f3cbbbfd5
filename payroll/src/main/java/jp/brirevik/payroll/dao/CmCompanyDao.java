/*
 * Reads company master data from cm_company as one CmCompanyDto.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.CmCompanyDto;

/**
 * 会社情報マスタ(CM_COMPANY)のDAO。<br>
 */
public class CmCompanyDao extends MosPDao {

	public CmCompanyDao() {
	}

	public CmCompanyDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 会社情報を取得する。<br>
	 */
	public CmCompanyDto findAll() throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The query selects the whole table but returns through findOne; ORDER BY company_code
		// puts the lowest code first when several rows exist.
		return findOne(CmCompanyDto.class,
				"SELECT * FROM cm_company ORDER BY company_code");
	}
}
