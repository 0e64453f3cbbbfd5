/*
 * Fetches one deduction detail from pd_pay_deduction by employee, pay month and detail code;
 * WithholdingListDto calls it once per salary row to read the pension deduction.
 */
package jp.brirevik.payroll.dao;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.Properties;

import jp.brirevik.common.dao.MosPDao;
import jp.brirevik.payroll.dto.DetailMoneyDto;

/**
 * 控除明細(PD_PAY_DEDUCTION)のDAO。<br>
 */
public class PdPayDeductionDao extends MosPDao {

	public PdPayDeductionDao() {
	}

	public PdPayDeductionDao(Properties cfg, String cmd, String aspUser, String user, Connection conn) {
		super(cfg, cmd, aspUser, user, conn);
	}

	/**
	 * 社員の指定支給月、明細コードの控除明細を取得する。<br>
	 */
	public DetailMoneyDto find_detailCode(String kCode, Date month, String detailCode) throws SQLException, IllegalAccessException, NoSuchFieldException {
		// pay_month is compared with =, so the Date passed must equal the stored pay month
		// exactly.
		return findOne(DetailMoneyDto.class,
				"SELECT * FROM pd_pay_deduction WHERE k_code = ? AND pay_month = ? AND detail_code = ?", kCode, month, detailCode);
	}
}
