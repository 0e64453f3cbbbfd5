-- 給与システムのスキーマ(H2)。接続時にINIT=RUNSCRIPTで読み込む。
CREATE TABLE IF NOT EXISTS m_user (user_id VARCHAR(20) PRIMARY KEY, payroll_auth CHAR(1) NOT NULL);
CREATE TABLE IF NOT EXISTS m_code (code_type VARCHAR(20), code VARCHAR(20), code_name VARCHAR(40), sort_order INT,
  PRIMARY KEY (code_type, code));
CREATE TABLE IF NOT EXISTS mosp_conf (conf_id VARCHAR(20) PRIMARY KEY, conf_code VARCHAR(20), conf_value VARCHAR(20));
CREATE TABLE IF NOT EXISTS m_syozoku (s_code VARCHAR(10) PRIMARY KEY, s_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS m_yakusyoku (y_code VARCHAR(10), tou_kyu VARCHAR(10), y_name VARCHAR(40), PRIMARY KEY (y_code, tou_kyu));
CREATE TABLE IF NOT EXISTS m_kihon (k_code VARCHAR(10) PRIMARY KEY, ny_date INT, pt_kubun VARCHAR(2), ky_kubun TINYINT,
  s_code VARCHAR(10), y_code VARCHAR(10), tou_kyu VARCHAR(10));
CREATE TABLE IF NOT EXISTS m_kojin (k_code VARCHAR(10) PRIMARY KEY, k_name VARCHAR(40), f_name VARCHAR(40), seinenbi INT,
  postal_code VARCHAR(10), address VARCHAR(100));
CREATE TABLE IF NOT EXISTS ph_payment (k_code VARCHAR(10), pay_month DATE, pay_day DATE, allowance_total INT, soc_ins_total INT,
  dependent_count INT, income_tax INT, adj_calc_gap INT DEFAULT 0, PRIMARY KEY (k_code, pay_month));
CREATE TABLE IF NOT EXISTS ph_bonus (k_code VARCHAR(10), pay_day DATE, allowance_total INT, soc_ins_total INT, pension_deduction INT,
  dependent_count INT, income_tax INT, income_tax_rate REAL, adj_calc_gap INT DEFAULT 0, PRIMARY KEY (k_code, pay_day));
CREATE TABLE IF NOT EXISTS pd_pay_allowance (k_code VARCHAR(10), pay_month DATE, detail_code VARCHAR(10), amount INT,
  PRIMARY KEY (k_code, pay_month, detail_code));
CREATE TABLE IF NOT EXISTS pd_pay_deduction (k_code VARCHAR(10), pay_month DATE, detail_code VARCHAR(10), amount INT,
  PRIMARY KEY (k_code, pay_month, detail_code));
CREATE TABLE IF NOT EXISTS pd_pay_time (k_code VARCHAR(10), pay_month DATE, detail_code VARCHAR(10), amount REAL,
  PRIMARY KEY (k_code, pay_month, detail_code));
CREATE TABLE IF NOT EXISTS pm_detail_pa (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_pd (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_ps (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_pt (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_ba (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_bd (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS pm_detail_bs (detail_code VARCHAR(10) PRIMARY KEY, detail_name VARCHAR(40));
CREATE TABLE IF NOT EXISTS cm_midway_enter (k_code VARCHAR(10) PRIMARY KEY, midway_type VARCHAR(2));
CREATE TABLE IF NOT EXISTS cm_soc_insurance (k_code VARCHAR(10) PRIMARY KEY, health_payment INT, pension_payment INT);
CREATE TABLE IF NOT EXISTS cm_company (company_code VARCHAR(10) PRIMARY KEY, company_name VARCHAR(60));
CREATE TABLE IF NOT EXISTS cm_income_tax (k_code VARCHAR(10), start_date DATE, end_date DATE, income_tax_type VARCHAR(2),
  adjustment_type VARCHAR(2), self_widow_type VARCHAR(2), spouse_type VARCHAR(2), general_dependent INT, specific_dependent INT,
  elderly_dependent INT, live_with_eld_rel INT, handicap_count INT, PRIMARY KEY (k_code, start_date));
CREATE TABLE IF NOT EXISTS cd_adjustment (k_code VARCHAR(10), adjust_year INT, life_ins_deduction INT, earthquake_ins INT,
  spouse_sp_deduction INT, spouse_sum_income INT, private_pension INT, long_term_damage_ins INT, mutual_aid_deduction INT,
  house_loan_deduction INT, PRIMARY KEY (k_code, adjust_year));
