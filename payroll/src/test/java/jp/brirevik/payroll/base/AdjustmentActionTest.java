/*
 * Tests the year-end tax calculation and ledger layout of WithholdingListAction against the
 * database named in payroll.properties. setUp prepares the action for each test in a fixed order:
 * init, then action() to open its connection and DAOs, then adjustYear 2024 and setTargetData,
 * after which runYear reads targetBefDate and targetAffDate. calc feeds bare amounts with no
 * income-tax master, while runYear loads an employee's 2024 record, master, payments and bonuses
 * so the master deductions take part. A second connection serves cdAdjustmentDao, and tearDown
 * closes both.
 */
package jp.brirevik.payroll.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.FileInputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.brirevik.payroll.dao.CdAdjustmentDao;
import jp.brirevik.payroll.dto.CdAdjustmentDto;
import jp.brirevik.payroll.report.action.WithholdingListAction;
import jp.brirevik.payroll.report.dto.WithholdingListDto;

public class AdjustmentActionTest {
	
	private WithholdingListAction	action;
	private CdAdjustmentDao			cdAdjustmentDao;
	private Connection				conn;
	
	@Before
	public void setUp() throws Exception {
		Properties cfg = new Properties();
		try (InputStream in = new FileInputStream("src/main/webapp/WEB-INF/payroll.properties")) {
			cfg.load(in);
		}
		action = new WithholdingListAction();
		action.init(cfg, new Properties(), "P3041", "asp", "test", null, null);
		// 初期化済みの印を置くと、action()は接続とDaoの生成だけで戻る
		action.aryStation = new String[0][];
		action.action();
		conn = DriverManager.getConnection(cfg.getProperty("db.url"), cfg.getProperty("db.user"),
				cfg.getProperty("db.password"));
		cdAdjustmentDao = new CdAdjustmentDao(cfg, "P3041", "asp", "test", conn);
		action.adjustYear = 2024;
		action.setTargetData();
	}
	
	@After
	public void tearDown() throws Exception {
		conn.close();
		action.closeConnection();
	}
	
	/** 所得税マスタなし、申告控除なしで年税額を計算する。 */
	private CdAdjustmentDto calc(int pay, int socIns) {
		// Clearing cmIncomeTaxDto leaves only the basic deduction, and a new dto keeps values from
		// earlier rows out.
		action.cmIncomeTaxDto = null;
		action.cdAdjustmentDto = new CdAdjustmentDto();
		action.cdAdjustmentDto.setTotalAllowance(pay);
		action.cdAdjustmentDto.setPayInsDeduction(socIns);
		action.calcTargetIncomeTax(false);
		return action.cdAdjustmentDto;
	}
	
	/** 社員の1年分の給与・賞与を読み、合計して年税額を計算する。 */
	private void runYear(String kCode) throws Exception {
		action.kCode = kCode;
		// get(0) needs at least one 2024 adjustment record for the employee; an empty list throws
		// IndexOutOfBoundsException.
		action.cdAdjustmentDto = cdAdjustmentDao.findForWithholdVote(2024, kCode).get(0);
		action.cmIncomeTaxDto = action.cmIncomeTaxDao.findForEmployeeDate(kCode, action.targetAffDate);
		action.listPaymentData = action.phPaymentDao.findForConditionDate(kCode, action.targetBefDate,
				action.targetAffDate);
		action.listBonusData = action.phBonusDao.findForConditionDate(kCode, action.targetBefDate,
				action.targetAffDate);
		// Runs after both lists are loaded, as in the ledger test, which calls it again after
		// removing a payment.
		action.setTargetPaymentData();
		action.calcTargetIncomeTax(false);
	}
	
	@Test
	public void employmentDeductionBasicDeductionTaxRatesAndRounding() {
		// {支給額, 社会保険料, 給与所得控除後, 扶養控除等(基礎控除), 算出税額, 年調年税額}
		int[][] cases = {
			{ 500000, 0, 0, 480000, 0, 0 },
			{ 1625000, 0, 1075000, 480000, 29750, 30300 },
			{ 1701999, 0, 1120000, 480000, 32000, 32600 },
			{ 3001500, 0, 2020000, 480000, 77000, 78600 },
			{ 5000000, 700500, 3560000, 480000, 140400, 143300 },
			{ 8000000, 0, 6100000, 480000, 696500, 711100 },
			{ 10000000, 0, 8050000, 480000, 1105100, 1128300 },
			{ 15000000, 0, 13050000, 480000, 2612100, 2666900 },
			{ 26150000, 0, 24200000, 320000, 6756000, 6897800 },
			{ 26750000, 0, 24800000, 160000, 7060000, 7208200 },
			{ 45000000, 0, 43050000, 0, 14576500, 14882600 } };
		for (int[] c : cases) {
			CdAdjustmentDto dto = calc(c[0], c[1]);
			String at = "pay " + c[0];
			assertEquals(at, c[2], dto.getAfterDeductIncome());
			assertEquals(at, c[3], dto.getDependentsDeduction());
			assertEquals(at, c[4], dto.getCalcIncomeTax());
			assertEquals(at, c[5], dto.getAdjustedIncomeTax());
		}
	}
	
	@Test
	public void masterDeductionsAndHousingLoan() throws Exception {
		// 000001: 一般の配偶者、一般の扶養親族1人。配偶者控除は本人の所得で逓減する
		runYear("000001");
		// Each pair is total pay and the spouse deduction expected on top of 480000 basic and
		// 380000 for the one dependent, falling to 0 at 12450000.
		int[][] spouse = { { 10950000, 380000 }, { 11350000, 260000 }, { 11750000, 130000 }, { 12450000, 0 } };
		for (int[] c : spouse) {
			// Only the pay total is overwritten; the payment lists are not summed again between
			// cases.
			action.cdAdjustmentDto.setTotalAllowance(c[0]);
			action.calcTargetIncomeTax(false);
			assertEquals("pay " + c[0], 480000 + 380000 + c[1], action.cdAdjustmentDto.getDependentsDeduction());
		}
		// 000002: 寡婦、住宅借入金等特別控除が算出税額を超える
		runYear("000002");
		assertEquals(480000 + 270000, action.cdAdjustmentDto.getDependentsDeduction());
		// The housing-loan credit exceeds the computed tax, so the year's tax is 0 rather than
		// negative.
		assertEquals(0, action.cdAdjustmentDto.getAdjustedIncomeTax());
	}
	
	@Test
	public void ledgerPlacesPaymentsByMonthAndBonusesInOrder() throws Exception {
		runYear("000001");
		// 6月の給与を除き、支給のない月を作る
		action.listPaymentData.remove(5);
		// Run again so the totals reflect the removed month.
		action.setTargetPaymentData();
		WithholdingListDto dto = new WithholdingListDto(2024, action.cdAdjustmentDto, null, null,
				action.cmIncomeTaxDto, null, action.listPaymentData, action.listBonusData, action.pdPayDeductionDao,
				null);
		assertEquals(Integer.valueOf(5), dto.getPaymentMonth_05());
		assertEquals(Integer.valueOf(25), dto.getPaymentPayDay_05());
		assertEquals(Integer.valueOf(action.listPaymentData.get(4).getAllowanceTotal()), dto.getPayTotalAllowance_05());
		assertEquals(Integer.valueOf(action.pdPayDeductionDao.find_detailCode("000001",
				action.listPaymentData.get(0).getPayMonth(), "PD003").getAmount()), dto.getPayPayInsDeduction_01());
		// A month without payment leaves its slot null instead of moving later months forward.
		assertNull(dto.getPaymentMonth_06());
		assertNull(dto.getPayTotalAllowance_06());
		assertEquals(Integer.valueOf(12), dto.getPaymentMonth_12());
		// Bonuses fill slots in order, not by month: the second bonus, paid in month 12, sits in
		// slot 02, and slot 03 stays empty.
		assertEquals(Integer.valueOf(action.listBonusData.get(1).getAllowanceTotal()), dto.getBonTotalAllowance_02());
		assertEquals(Integer.valueOf(12), dto.getBonusMonth_02());
		assertNull(dto.getBonTotalAllowance_03());
		assertEquals("*", dto.getSpouseGe());
		assertEquals(Integer.valueOf(1), dto.getTotalDeduction());
		// The annual allowance, tax and social insurance figures must each equal their payment
		// part plus their bonus part.
		assertEquals(dto.getTotalAllowance(), dto.getTotalPayTotalAllowance() + dto.getTotalBonTotalAllowance());
		assertEquals(dto.getIncomeTax(), dto.getTotalPayIncomeTax() + dto.getTotalBonIncomeTax());
		assertEquals(dto.getPayInsDeduction(), dto.getTotalPaySocInsDeduction() + dto.getTotalBonSocInsDeduction());
	}
	
}
