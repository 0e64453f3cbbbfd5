/*
 * Checks the payroll calculations that WithholdingListAction inherits: reading three months of
 * pay, averaging them, looking up health and pension grades, counting bonuses, converting eras and
 * computing age. A nested subclass exposes the protected state, and setUp builds a fresh one for
 * each test, so messages and cdSocInsuranceDto never carry over between tests. The basis helper
 * fixes the call order: load the employee master, then fill the three months, then call
 * getStandardPayment on the same DTO.
 */
package jp.brirevik.payroll.base;

import static org.junit.Assert.*;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import jp.brirevik.common.common.MospException;
import jp.brirevik.common.dto.MosPConfDto;
import jp.brirevik.common.part.DatePart;
import jp.brirevik.payroll.dao.MKihonPayrollDao;
import jp.brirevik.payroll.dto.CdSocInsuranceDto;
import jp.brirevik.payroll.report.action.WithholdingListAction;

/** CalculateAction's public calls on WithholdingListAction, against H2 with example.sql. */
public class CalculateActionTest {
	
	/** Opens MosPAction's protected members (another package) to the tests. */
	static class Action extends WithholdingListAction {
		/**
		 * init receives both property sets read from WEB-INF; the connection opened here is the
		 * one tearDown closes.
		 */
		Action() throws Exception {
			init(load("payroll"), load("message"), "P3041", "asp", "admin", null, null);
			getConnection();
		}
		
		/**
		 * Stores the employee master in mKihonDto; calcPayBasicDate and getStandardPayment need it
		 * set first, which is why the hand-built test below still calls it.
		 */
		void employee(String kCode) throws Exception {
			mKihonDto = new MKihonPayrollDao(cfg, cmd, aspUser, user, conn).findForKey(kCode);
		}
		
		/**
		 * JC_% is a SQL LIKE pattern, so this returns every config entry whose key starts with
		 * JC_, such as JC_H and JC_R.
		 */
		List<MosPConfDto> eras() throws Exception {
			return getConfList("JC_%");
		}
	}
	
	private Action a;
	
	/**
	 * The path is relative, so tests must run from the payroll module root; UTF-8 keeps the
	 * Japanese messages comparable.
	 */
	static Properties load(String name) throws Exception {
		Properties p = new Properties();
		try (Reader r = Files.newBufferedReader(Paths.get("src/main/webapp/WEB-INF", name + ".properties"),
				StandardCharsets.UTF_8)) {
			p.load(r);
		}
		return p;
	}
	
	/**
	 * Takes yyyymmdd as an int, for example 20240401.
	 */
	static Date d(int ymd) {
		return DatePart.convIntegerDateToDate(ymd);
	}
	
	@Before
	public void setUp() throws Exception {
		a = new Action();
	}
	
	@After
	public void tearDown() throws Exception {
		a.closeConnection();
	}
	
	/**
	 * Fills cdSocInsuranceDto with the three months before ymd and returns that same object, so
	 * later getStandardPayment results appear in it.
	 */
	private CdSocInsuranceDto basis(String kCode, int ymd) throws Exception {
		a.employee(kCode);
		a.calcPayBasicDate(kCode, d(ymd));
		return a.cdSocInsuranceDto;
	}
	
	/** {amount1..3, days1..3} */
	private static int[] months(CdSocInsuranceDto s) {
		return new int[]{ s.getPayAmount1(), s.getPayAmount2(), s.getPayAmount3(), s.getPayBasicDay1(),
			s.getPayBasicDay2(), s.getPayBasicDay3() };
	}
	
	/** {health grade, health amount, pension grade, pension amount} before and after */
	private static void grades(CdSocInsuranceDto s, int[] bef, int[] dec) {
		assertArrayEquals(bef, new int[]{ s.getHealthBefGrade(), s.getHealthBefPremium(), s.getPensionBefGrade(),
			s.getPensionBefPremium() });
		assertArrayEquals(dec, new int[]{ s.getHealthDecGrade(), s.getHealthDecPremium(), s.getPensionDecGrade(),
			s.getPensionDecPremium() });
	}
	
	/**
	 * Checks the exact key set, and that a second call returns the same map instance rather than a
	 * rebuilt one.
	 */
	private static void keys(Map<String, ?> map, Map<String, ?> again, String... codes) {
		assertEquals(new HashSet<>(Arrays.asList(codes)), map.keySet());
		assertSame(map, again);
	}
	
	@Test
	public void standardPayment() throws Exception {
		CdSocInsuranceDto s = basis("000001", 20240401);
		// Mar, Feb, Jan less PA018 20000; days less each month's own PT012: 31-0, 29-14, 31-0
		assertArrayEquals(new int[]{ 320000, 300000, 300000, 31, 15, 31 }, months(s));
		// oldest premiums, from month 4 = Dec 2023
		assertEquals(14000, s.getHealthBefPremium());
		assertEquals(27450, s.getPensionBefPremium());
		// Works on the months already stored in s, so it must run after basis.
		a.getStandardPayment("000001", d(20240401));
		// Feb (15 days) drops out: (320000 + 300000) / 2
		assertEquals(310000, s.getAverageThreeMonths());
		// master 300000 < 310000: grade 22; average 310000 equals that bound: grade 23
		grades(s, new int[]{ 22, 300000, 18, 300000 }, new int[]{ 23, 320000, 19, 320000 });
		assertTrue(a.getMessages().isEmpty());
	}
	
	@Test
	public void bonusCount() throws Exception {
		assertTrue(a.checkBonusCount("000001", "2024"));
		assertTrue(a.getMessages().isEmpty());
		// Employee 000002 already has three or more bonus payments in 2024, so the check fails and
		// adds WP3007 naming the year and employee.
		assertFalse(a.checkBonusCount("000002", "2024"));
		assertEquals(Arrays.asList("WP3007 2024年の社員000002の賞与支払は既に3回以上あります。"), a.getMessages());
	}
	
	@Test
	public void lookups() throws Exception {
		// A master amount of 300000 gives health grade 22 and pension grade 18, both with a
		// standard amount of 300000.
		assertEquals(22, a.getHealthDecGrade(300000));
		assertEquals(18, a.getPensionDecGrade(300000));
		assertEquals(300000, a.getHealthDecPremium(300000));
		assertEquals(300000, a.getPensionDecPremium(300000));
		assertEquals("東京都", CalculateAction.getPrefecture(13));
		// The result is {era key, era year, month, day}.
		assertArrayEquals(new String[]{ "JC_R", "6", "4", "1" }, a.getJpImperialCal(a.eras(), d(20240401)));
		assertEquals(44, a.getAge(d(19800615), d(20240701)));
		// The result is the day count of the month: February of leap year 2024 has 29.
		assertEquals(29, a.calPayBasicDate(2024, 2));
		keys(a.getMapDetail_Pa(), a.getMapDetail_Pa(), "PA001", "PA018");
		keys(a.getMapDetail_Pd(), a.getMapDetail_Pd(), "PD001", "PD002", "PD003", "PD004");
		keys(a.getMapDetail_Ps(), a.getMapDetail_Ps(), "PS001");
		keys(a.getMapDetail_Pt(), a.getMapDetail_Pt(), "PT001", "PT009", "PT012");
		keys(a.getMapDetail_Ba(), a.getMapDetail_Ba(), "BA001");
		keys(a.getMapDetail_Bd(), a.getMapDetail_Bd(), "BD001");
		keys(a.getMapDetail_Bs(), a.getMapDetail_Bs(), "BS001");
	}
	
	@Test
	public void monthWithoutPaymentHeader() throws Exception {
		// 2024-01-01 reads month 4 = Sep 2023 first, which has no header
		assertEquals(1001, assertThrows(MospException.class, () -> basis("000001", 20240101)).getCode());
		assertEquals(Arrays.asList("WU1121 2023年9月の支払明細がありません。"), a.getMessages());
	}
	
	@Test
	public void joinMonthZeroedAndHourlyDays() throws Exception {
		// hourly: each month's own PT001 (20); joined Feb 2024, type 1: month 3 = Feb zeroed
		CdSocInsuranceDto s = basis("000002", 20240501);
		assertArrayEquals(new int[]{ 180000, 180000, 0, 20, 20, 0 }, months(s));
		a.getStandardPayment("000002", d(20240501));
		// Month 3 has 0 days, so it drops out and only two months of 180000 are averaged.
		assertEquals(180000, s.getAverageThreeMonths());
		grades(s, new int[]{ 15, 180000, 11, 180000 }, new int[]{ 15, 180000, 11, 180000 });
	}
	
	@Test
	public void averageFallsBackTo15DaysThenToNone() throws Exception {
		a.employee("000001");
		// s and the action's field are the same new object, so only the fields set below feed the
		// average.
		CdSocInsuranceDto s = a.cdSocInsuranceDto = new CdSocInsuranceDto();
		s.setPayBasicDay1(16);
		s.setPayBasicDay2(15);
		s.setPayBasicDay3(14);
		s.setPayAmount1(200000);
		s.setPayAmount2(210000);
		s.setPayAmount3(400000);
		a.getStandardPayment("000001", d(20240401));
		// Days 16 and 15 count and 14 does not: (200000 + 210000) / 2 = 205000. The before grades
		// still come from the master.
		assertEquals(205000, s.getAverageThreeMonths());
		// All three months now have 14 days.
		s.setPayBasicDay1(14);
		s.setPayBasicDay2(14);
		a.getStandardPayment("000001", d(20240401));
		// no month counts: average 0, grade 1 (pension grades up to 4 kept)
		assertEquals(0, s.getAverageThreeMonths());
		grades(s, new int[]{ 22, 300000, 18, 300000 }, new int[]{ 1, 58000, 1, 58000 });
		// average 90000: health grade 4, whose pension grade is kept as well (not 0)
		s.setPayBasicDay1(17);
		s.setPayAmount1(90000);
		a.getStandardPayment("000001", d(20240401));
		grades(s, new int[]{ 22, 300000, 18, 300000 }, new int[]{ 4, 88000, 4, 88000 });
	}
	
	@Test
	public void gradeBoundsAndUnknownPrefecture() {
		// 63000 is the lower bound of health grade 2, whose standard amount is 68000.
		assertEquals(1, a.getHealthDecGrade(62999));
		assertEquals(2, a.getHealthDecGrade(63000));
		assertEquals(68000, a.getHealthDecPremium(63000));
		assertEquals(3, a.getPensionDecGrade(73000));
		assertEquals(4, a.getPensionDecGrade(90000));
		assertEquals(1, a.getPensionDecGrade(93000));
		// grade 46 below 1175000, grade 47 from it on, however large
		assertEquals(46, a.getHealthDecGrade(1174999));
		assertEquals(47, a.getHealthDecGrade(1175000));
		assertEquals(47, a.getHealthDecGrade(20000000));
		// 1200000 is at or above 1175000, so it gets the top grade and its amount of 1210000.
		assertEquals(1210000, a.getHealthDecPremium(1200000));
		assertEquals("北海道", CalculateAction.getPrefecture(48));
	}
	
	@Test
	public void eraAndBirthdayBoundaries() throws Exception {
		List<MosPConfDto> eras = a.eras();
		// Era change: 2019-04-30 is JC_H year 31 and 2019-05-01 is JC_R year 1. A null date gives
		// four nulls, and a date before every era throws code 5009.
		assertArrayEquals(new String[]{ "JC_H", "31", "4", "30" }, a.getJpImperialCal(eras, d(20190430)));
		assertArrayEquals(new String[]{ "JC_R", "1", "5", "1" }, a.getJpImperialCal(eras, d(20190501)));
		assertArrayEquals(new String[4], a.getJpImperialCal(eras, null));
		assertEquals(5009, assertThrows(MospException.class, () -> a.getJpImperialCal(eras, d(19000101))).getCode());
		Date birth = d(19800615);
		// Age goes up on the birthday itself; an end date before birth gives 0.
		assertEquals(43, a.getAge(birth, d(20240614)));
		assertEquals(44, a.getAge(birth, d(20240615)));
		assertEquals(44, a.getAge(birth, d(20240616)));
		assertEquals(43, a.getAge(birth, d(20240401)));
		assertEquals(0, a.getAge(birth, d(19790101)));
	}
}
