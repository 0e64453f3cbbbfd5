/*
 * Looks up the income-tax master row in force for one employee on a given date.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.CmIncomeTaxDto;

/**
 * 所得税マスタ(CM_INCOME_TAX)のDAO。<br>
 */
public class CmIncomeTaxDao extends MosPDao {

	public CmIncomeTaxDao() {
	}

	public CmIncomeTaxDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の指定日に有効な所得税マスタを取得する。<br>
	 */
	public CmIncomeTaxDto findForEmployeeDate(String kCode, Date date) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The date is bound twice and both bounds are inclusive, so a period ending on that very
		// day still matches; DESC ordering lists the latest start first when periods overlap.
		return findOne(CmIncomeTaxDto.class,
				"SELECT * FROM cm_income_tax WHERE k_code = ? AND start_date <= ? AND end_date >= ? ORDER BY start_date DESC", kCode, date, date);
	}
}
