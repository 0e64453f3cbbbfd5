/*
 * Runs MosPServlet end to end on Mockito mocks: get() initializes the servlet with the files under
 * src/main/webapp and sends one GET, capturing text output in text, file output in bytes and
 * headers in headers. Each test then checks the status, the message or the generated spreadsheet.
 * Figures such as 320000 come from the example data that configuration leads to, so they change
 * when that data does. JUnit makes a new instance for every test, so the captured buffers always
 * start empty.
 */
package jp.brirevik.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.jopendocument.dom.ODPackage;
import org.jopendocument.dom.spreadsheet.Sheet;
import org.junit.Test;

/**
 * コントローラサーブレットから各コマンドを実行するテスト(例題データ)。<br>
 */
public class MosPServletTest {
	
	private static final String	WEBAPP	= "src/main/webapp";
	
	private final ByteArrayOutputStream	bytes	= new ByteArrayOutputStream();
	private final StringWriter			text	= new StringWriter();
	private final Map<String, String>	headers	= new HashMap<String, String>();
	private HttpServletResponse			response;
	
	/**
	 * サーブレットをWebアプリの設定で初期化し、1リクエストを処理する。<br>
	 */
	private void get(String user, boolean useXls, String... params) throws Exception {
		ServletContext context = mock(ServletContext.class);
		when(context.getRealPath("")).thenReturn(WEBAPP);
		// Resource paths resolve under WEBAPP; for payroll.properties with useXls set, a
		// payroll.usexls entry is appended after the file, and the leading newline keeps it off
		// the file's last line.
		when(context.getResourceAsStream(anyString())).thenAnswer(i -> {
			FileInputStream in = new FileInputStream(WEBAPP + i.getArgument(0));
			boolean cfg = i.getArgument(0).toString().endsWith("payroll.properties");
			return useXls && cfg ? new SequenceInputStream(in, new ByteArrayInputStream("\npayroll.usexls=\n".getBytes()))
					: in;
		});
		ServletConfig config = mock(ServletConfig.class);
		when(config.getServletContext()).thenReturn(context);
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Session and request attributes share one map; request keys get a req. prefix so one name
		// used in both scopes never collides.
		Map<String, Object> attributes = new HashMap<String, Object>();
		HttpSession session = mock(HttpSession.class);
		doAnswer(i -> attributes.put(i.getArgument(0), i.getArgument(1))).when(session).setAttribute(anyString(), any());
		when(session.getAttribute(anyString())).thenAnswer(i -> attributes.get(i.getArgument(0)));
		doAnswer(i -> attributes.put("req." + i.getArgument(0), i.getArgument(1))).when(request)
			.setAttribute(anyString(), any());
		when(request.getAttribute(anyString())).thenAnswer(i -> attributes.get("req." + i.getArgument(0)));
		when(request.getSession()).thenReturn(session);
		when(request.getRemoteUser()).thenReturn(user);
		// params are name/value pairs, so an odd count throws ArrayIndexOutOfBoundsException; a
		// parameter not listed returns null from the mock.
		for (int i = 0; i < params.length; i += 2) {
			when(request.getParameter(params[i])).thenReturn(params[i + 1]);
		}
		response = mock(HttpServletResponse.class);
		when(response.getWriter()).thenReturn(new PrintWriter(text));
		// Downloads land in bytes; isReady returning true lets the servlet write without waiting
		// for a listener.
		when(response.getOutputStream()).thenReturn(new ServletOutputStream() {
			
			@Override
			public void write(int b) {
				bytes.write(b);
			}
			
			@Override
			public boolean isReady() {
				return true;
			}
			
			@Override
			public void setWriteListener(WriteListener listener) {
			}
		});
		// Only setHeader is recorded, so a header set through another method would not show up in
		// headers.
		doAnswer(i -> headers.put(i.getArgument(0), i.getArgument(1))).when(response).setHeader(anyString(), anyString());
		MosPServlet servlet = new MosPServlet();
		servlet.init(config);
		servlet.doGet(request, response);
	}
	
	@Test
	public void unknownCommandAnswers5001() throws Exception {
		get("admin", false, "cmd", "P3099");
		verify(response).setStatus(HttpServletResponse.SC_BAD_REQUEST);
		assertEquals("MospException 5001", text.toString().trim());
	}
	
	@Test
	public void userWithoutPayrollAuthorityIsRefused() throws Exception {
		get("staff", false, "cmd", "P3041", "hidAdjustYear", "2024", "hidKCode", "000001");
		verify(response).setStatus(HttpServletResponse.SC_BAD_REQUEST);
		assertTrue(text.toString().startsWith("MospException 1002\nWU1002"));
		assertEquals(0, bytes.size());
	}
	
	@Test
	public void ledgerOfOneEmployeeAsOds() throws Exception {
		get("admin", false, "cmd", "P3041", "hidAdjustYear", "2024", "hidKCode", "000001");
		assertEquals("attachment; filename=\"2024-000001-WithholdingLis.ods\"", headers.get("Content-Disposition"));
		Sheet sheet = new ODPackage(new ByteArrayInputStream(bytes.toByteArray())).getSpreadSheet().getSheet(0);
		// 1月の総支給、給与の総支給計、年調年税額、差引の見出し
		assertEquals("320000", sheet.getValueAt(7, 7).toString());
		// getValueAt takes the column first, then the row, so (7, 31) is row 31, column 7, the
		// cell the xls test reads as getRow(31).getCell(7).
		assertEquals("3860000", sheet.getValueAt(7, 31).toString());
		assertEquals("78900", sheet.getValueAt(41, 36).toString());
		assertEquals("不足額", sheet.getValueAt(29, 37));
		assertEquals("山田 太郎", sheet.getValueAt(33, 2));
	}
	
	@Test
	public void ledgerOfOneEmployeeAsXls() throws Exception {
		get("admin", true, "cmd", "P3041", "hidAdjustYear", "2024", "hidKCode", "000001");
		assertEquals("attachment; filename=\"2024-000001-WithholdingLis.xls\"", headers.get("Content-Disposition"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(bytes.toByteArray())).getSheetAt(0);
		assertEquals(320000, sheet.getRow(7).getCell(7).getNumericCellValue(), 0);
		assertEquals(3860000, sheet.getRow(31).getCell(7).getNumericCellValue(), 0);
		assertEquals(78900, sheet.getRow(36).getCell(41).getNumericCellValue(), 0);
		assertEquals("不足額", sheet.getRow(37).getCell(29).getStringCellValue());
	}
	
	@Test
	public void ledgerWithoutAdjustmentRecordComesFromTheMasters() throws Exception {
		get("admin", false, "cmd", "P3041", "hidAdjustYear", "2023", "hidKCode", "000001");
		assertEquals("attachment; filename=\"2023-000001-WithholdingLis.ods\"", headers.get("Content-Disposition"));
	}
	
	@Test
	public void listOfEveryEmployeeGoesOnWithoutBasicRecord() throws Exception {
		get("admin", false, "cmd", "P3040", "pltReportYear", "2024");
		verify(response).setStatus(HttpServletResponse.SC_OK);
		assertEquals("OK P3040\nWP3001 社員基本情報がありません。", text.toString().trim());
	}
	
	@Test
	public void listOfAYearWithoutRecordsAnswers1130() throws Exception {
		get("admin", false, "cmd", "P3042", "hidAdjustYear", "2023");
		verify(response).setStatus(HttpServletResponse.SC_BAD_REQUEST);
		assertEquals("MospException 1130\nWP3030 対象データがありません。", text.toString().trim());
	}
}
