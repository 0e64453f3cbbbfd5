/*
 * Offers only the two constructors, which hand configuration, user names and connection to
 * MosPDao; no query is declared here.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;

/**
 * 社会保険算定情報のDAO。<br>
 */
public class CdSocInsuranceDao extends MosPDao {

	public CdSocInsuranceDao() {
	}

	public CdSocInsuranceDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}
}
