/*
 * Fetches one attendance detail from pd_pay_time by employee, pay month and detail code, as a
 * DetailTimeDto.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailTimeDto;

/**
 * 勤怠明細(PD_PAY_TIME)のDAO。<br>
 */
public class PdPayTimeDao extends MosPDao {

	public PdPayTimeDao() {
	}

	public PdPayTimeDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の指定支給月、明細コードの勤怠明細を取得する。<br>
	 */
	public DetailTimeDto find_detailCode(String kCode, Date month, String detailCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// The result carries a float amount, unlike the int amount of the money details read by
		// the allowance and deduction DAOs.
		return findOne(DetailTimeDto.class,
				"SELECT * FROM pd_pay_time WHERE k_code = ? AND pay_month = ? AND detail_code = ?", kCode, month, detailCode);
	}
}
