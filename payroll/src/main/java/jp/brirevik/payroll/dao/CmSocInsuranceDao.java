/*
 * Fetches one employee's social-insurance master row from cm_soc_insurance as a CmSocInsuranceDto
 * through MosPDao's findOne.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.CmSocInsuranceDto;

/**
 * 社会保険マスタ(CM_SOC_INSURANCE)のDAO。<br>
 */
public class CmSocInsuranceDao extends MosPDao {

	public CmSocInsuranceDao() {
	}

	public CmSocInsuranceDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の社会保険情報を取得する。<br>
	 */
	public CmSocInsuranceDto findForEmployee(String kCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// Keyed on k_code alone; no date or year condition is applied.
		return findOne(CmSocInsuranceDto.class,
				"SELECT * FROM cm_soc_insurance WHERE k_code = ?", kCode);
	}
}
