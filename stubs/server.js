/*
 * Stand-in for the LMS API server, used for local runs of the app (the real server is not
 * available here). Plain Node.js, built-in modules only; all data lives in memory and is lost
 * when the process ends.
 *
 *   node stubs/server.js            (env PORT, default 8089; listens on 127.0.0.1)
 *
 * The API is under /api/ (the app's base_url is http://127.0.0.1:8089/api/). Besides it, the
 * server hands out files whose URLs appear in its answers, without a token:
 *   GET /uploads/<name>              profile pictures and answer PDFs that were uploaded
 *   GET /files/material-<id>.pdf     generated PDF of a study material
 *   GET /files/question-<id>.pdf     generated PDF of a written (broad) question
 *
 * Sample credentials (college_id 61):
 *   STU001 / pass@123    password not changed yet (password_changed "0")
 *   STU002 / secret456   password already changed (password_changed "1")
 *
 * Every endpoint except login and getColleges needs "Authorization: Bearer <login_token>".
 */
'use strict';
const http = require('http');
const crypto = require('crypto');

const PORT = Number(process.env.PORT) || 8089;

// ---------- helpers ----------
const pad = (n) => String(n).padStart(2, '0');
const fmtDate = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const fmtTime = (d) => `${pad(d.getHours())}:${pad(d.getMinutes())}:${pad(d.getSeconds())}`;
const fmtDateTime = (d) => `${fmtDate(d)} ${fmtTime(d)}`;
const has = (v) => v !== undefined && v !== null && String(v).trim() !== '';
const ordinal = (n) => n + (['th', 'st', 'nd', 'rd'][n % 100 > 10 && n % 100 < 14 ? 0 : n % 10] || 'th');
const semesterName = (n) => `${ordinal(n)} Semester`;
const byId = (list, id) => list.find((x) => String(x.id) === String(id));

function daysAgo(n, time) {
  const d = new Date();
  d.setDate(d.getDate() - n);
  return `${fmtDate(d)} ${time}`;
}

// Accepts yyyy-MM-dd, yyyy/MM/dd and dd/MM/yyyy (or dd-MM-yyyy). undefined = no filter, false = bad.
function parseDateParam(v) {
  if (!has(v)) return undefined;
  const s = String(v).trim();
  let m = /^(\d{4})[-/](\d{1,2})[-/](\d{1,2})$/.exec(s);
  if (m) return `${m[1]}-${pad(m[2])}-${pad(m[3])}`;
  m = /^(\d{1,2})[-/](\d{1,2})[-/](\d{4})$/.exec(s);
  if (m) return `${m[3]}-${pad(m[2])}-${pad(m[1])}`;
  return false;
}

function paginate(list, page, perpage) {
  const pp = Math.min(Math.max(parseInt(perpage, 10) || 10, 1), 100);
  const p = Math.max(parseInt(page, 10) || 1, 1);
  return {
    items: list.slice((p - 1) * pp, p * pp),
    pagination: { page: p, perpage: pp, total: list.length, last_page: Math.max(1, Math.ceil(list.length / pp)) },
  };
}

function sniffType(buf) {
  if (buf.slice(0, 4).equals(Buffer.from([0x89, 0x50, 0x4e, 0x47]))) return ['image/png', 'png'];
  if (buf[0] === 0xff && buf[1] === 0xd8 && buf[2] === 0xff) return ['image/jpeg', 'jpg'];
  if (buf.slice(0, 4).toString() === 'GIF8') return ['image/gif', 'gif'];
  if (buf.slice(0, 4).toString() === 'RIFF' && buf.slice(8, 12).toString() === 'WEBP') return ['image/webp', 'webp'];
  if (buf.slice(0, 5).toString() === '%PDF-') return ['application/pdf', 'pdf'];
  return null;
}

// A one-page PDF with a few lines of Helvetica text.
function makePdf(lines) {
  const esc = (s) => String(s).replace(/[^\x20-\x7e]/g, '?').replace(/[\\()]/g, '\\$&');
  const text = lines.map((l, i) => `BT /F1 ${i ? 12 : 16} Tf 50 ${790 - i * 24} Td (${esc(l)}) Tj ET`).join('\n');
  const objs = [
    '<< /Type /Catalog /Pages 2 0 R >>',
    '<< /Type /Pages /Kids [3 0 R] /Count 1 >>',
    '<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>',
    `<< /Length ${Buffer.byteLength(text)} >>\nstream\n${text}\nendstream`,
    '<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>',
  ];
  let out = '%PDF-1.4\n';
  const offsets = objs.map((o, i) => { const at = Buffer.byteLength(out); out += `${i + 1} 0 obj\n${o}\nendobj\n`; return at; });
  const xref = Buffer.byteLength(out);
  out += `xref\n0 ${objs.length + 1}\n0000000000 65535 f \n` + offsets.map((o) => `${String(o).padStart(10, '0')} 00000 n \n`).join('');
  out += `trailer\n<< /Size ${objs.length + 1} /Root 1 0 R >>\nstartxref\n${xref}\n%%EOF\n`;
  return Buffer.from(out);
}

// ---------- sample data ----------
const colleges = [
  { college_id: 61, name: 'Riverside College of Arts and Science' },
  { college_id: 62, name: 'Hillview Institute of Technology' },
];
const named = (...names) => names.map((name, i) => ({ id: i + 1, name }));
const departments = named('Computer Science', 'Mathematics', 'Physics', 'English');
const courseCategories = [
  { id: 1, name: 'Honours', full_name: 'Bachelor Honours Course', ordering: 1, status: 1, show_in_student_course_category_stat: 1 },
  { id: 2, name: 'General', full_name: 'Bachelor General Course', ordering: 2, status: 1, show_in_student_course_category_stat: 1 },
  { id: 3, name: 'PG', full_name: 'Post Graduate Course', ordering: 3, status: 1, show_in_student_course_category_stat: 0 },
];
const programs = [
  { id: 1, name: 'B.Sc. Computer Science (Honours)', code: 'BSC-CSH', category: 1 },
  { id: 2, name: 'B.Sc. General (Science)', code: 'BSC-GEN', category: 2 },
];
const subjects = named('Computer Science', 'Mathematics', 'Physics', 'English');
// Paper codes: each belongs to one subject, department, program (and so course category) and semester.
const paperCodes = [
  { id: 1, code: 'CMSACOR05T', title: 'Java Programming', subject: 1, department: 1, program: 1, semester: 3 },
  { id: 2, code: 'CMSACOR06P', title: 'Data Structures Lab', subject: 1, department: 1, program: 1, semester: 3 },
  { id: 3, code: 'CMSACOR11T', title: 'Operating Systems', subject: 1, department: 1, program: 1, semester: 5 },
  { id: 4, code: 'CMSACOR12T', title: 'Computer Networks', subject: 1, department: 1, program: 1, semester: 5 },
  { id: 5, code: 'MTMGCOR03T', title: 'Algebra', subject: 2, department: 2, program: 2, semester: 3 },
  { id: 6, code: 'PHSGCOR03T', title: 'Mechanics', subject: 3, department: 3, program: 2, semester: 3 },
  { id: 7, code: 'ENGLAECC01', title: 'English Communication', subject: 4, department: 4, program: 2, semester: 1 },
];
const pcInfo = (pc) => {
  const prog = byId(programs, pc.program);
  return { pc, prog, cat: byId(courseCategories, prog.category), subj: byId(subjects, pc.subject), dept: byId(departments, pc.department) };
};

const students = [
  { user_id: 101, student_id: 'STU001', password: 'pass@123', password_changed: '0', name: 'Ananya Sen',
    email: 'ananya.sen@example.com', mobile: '9876543210', photo: 'stu001-avatar.png', college_id: 61,
    department: 1, program: 1, semester: 3, roll: 12, subjects: '1,2,4', course_categories: '1,2' },
  { user_id: 102, student_id: 'STU002', password: 'secret456', password_changed: '1', name: 'Rahul Das',
    email: 'rahul.das@example.com', mobile: '9123456780', photo: null, college_id: 61,
    department: 1, program: 1, semester: 5, roll: 7, subjects: '1,3', course_categories: '1,2' },
];
// The subjects each student chose, per course category (SubjectCombination).
const subjectCombinations = [
  { id: 1, user_id: 101, program_category: 1, subject: 1 },
  { id: 2, user_id: 101, program_category: 2, subject: 2 },
  { id: 3, user_id: 101, program_category: 2, subject: 4 },
  { id: 4, user_id: 102, program_category: 1, subject: 1 },
  { id: 5, user_id: 102, program_category: 2, subject: 3 },
];

// HomeFragment opens a screen for the first four slugs; the fifth has an icon but no screen.
// The app asks for materials with category 1 (study materials) and 2 (useful links); the useful
// videos screen is not in the tree, so 3 is assumed for it.
const materialCategories = [
  { id: 1, name: 'Study Materials', slug: 'study-materials' },
  { id: 2, name: 'Useful Links', slug: 'useful-links' },
  { id: 3, name: 'Useful Videos', slug: 'useful-videos' },
  { id: 4, name: 'How to Use LMS', slug: 'how-to-use-lms' },
  { id: 5, name: 'University Question Papers', slug: 'university-question-paper' },
];
const iframe = (v) => `<iframe width="560" height="315" src="https://www.youtube.com/embed/${v}" frameborder="0" allowfullscreen></iframe>`;
// [id, category, title, paper code id, days ago, link or video id]
const materials = [
  [1, 1, 'Introduction to Java - Lecture Notes', 1, 20], [2, 1, 'Inheritance and Polymorphism', 1, 12],
  [3, 1, 'Stack and Queue Lab Manual', 2, 8], [4, 1, 'Process Scheduling Notes', 3, 3],
  [5, 1, 'Matrices and Determinants', 5, 5], [6, 1, 'Kinematics Problem Set', 6, 1],
  [7, 1, 'Essay Writing Guide', 7, 30], [8, 1, 'Java Collections Cheat Sheet', 1, 0],
  [9, 2, 'Oracle Java Tutorials', 1, 10, 'https://docs.oracle.com/javase/tutorial/'],
  [10, 2, 'Visualising Data Structures', 2, 4, 'https://visualgo.net/en'],
  [11, 2, 'Lab Schedule (link to follow)', 2, 2, null],
  [12, 2, 'Linear Algebra Open Course', 5, 6, 'https://ocw.mit.edu/courses/18-06-linear-algebra-spring-2010/'],
  [13, 3, 'Java Basics in One Video', 1, 9, 'dQw4w9WgXcQ'], [14, 3, 'Linked Lists Explained', 2, 7, '9bZkp7q19f0'],
  [15, 3, "Newton's Laws Demonstration", 6, 2, 'M7lc1UVf-VE'],
  [16, 4, 'How to Attempt an MCQ Assignment', 1, 40, 'M7lc1UVf-VE'],
  [17, 5, 'Java Programming - University Paper 2024', 1, 60],
].map(([id, category, title, paper_code_id, ago, extra]) => ({
  id, category, title, paper_code_id, created_at: daysAgo(ago, `${pad(9 + (id % 8))}:${pad((id * 7) % 60)}:00`),
  link: category === 2 ? extra : null, video: category === 3 || category === 4 ? extra : null,
}));

const examMasters = [{ id: 1, name: 'Internal Assessment', code: 'IA' }, { id: 2, name: 'Continuous Evaluation', code: 'CE' }];
const paperTypeNames = { 1: 'Multiple Choice Question', 2: 'Broad Question' };
const entryTypeNames = { 1: 'Typed Questions', 2: 'Uploaded Question File' };
const examPapers = [
  { id: 1, title: 'Java Programming - Class Test', code: 'EP-CMS05-CT1', paper_code_id: 1, type: 1, master: 1 },
  { id: 2, title: 'Data Structures - Home Assignment', code: 'EP-CMS06-HA1', paper_code_id: 2, type: 2, master: 2 },
  { id: 3, title: 'Operating Systems - Quiz', code: 'EP-CMS11-QZ1', paper_code_id: 3, type: 1, master: 1 },
  { id: 4, title: 'Computer Networks - Assignment', code: 'EP-CMS12-HA1', paper_code_id: 4, type: 2, master: 2 },
  { id: 5, title: 'Algebra - Weekly Quiz', code: 'EP-MTM03-QZ1', paper_code_id: 5, type: 1, master: 1 },
];
// MCQ: [id, paper, question, A, B, C, D, marks]; broad: [id, paper, question text, marks]
const questions = [
  [1, 1, 'Which keyword is used to inherit a class in Java?', 'implements', 'extends', 'inherits', 'super', 2],
  [2, 1, 'Which of these is not a primitive type in Java?', 'int', 'boolean', 'String', 'char', 2],
  [3, 1, 'What is the default value of an int field?', '0', 'null', '1', 'undefined', 2],
  [4, 1, 'Which method is the entry point of a Java program?', 'start()', 'run()', 'main()', 'init()', 2],
  [5, 2, 'Implement a stack using two queues and analyse the cost of push and pop.', 10],
  [6, 2, 'Write an algorithm to reverse a singly linked list in place. Trace it on a list of five nodes.', 10],
  [7, 3, 'Which scheduling algorithm can cause starvation?', 'FCFS', 'Round Robin', 'Priority', 'None of these', 1],
  [8, 3, 'A process waiting for I/O is in which state?', 'Running', 'Ready', 'Blocked', 'Terminated', 1],
  [9, 3, 'Which is not a necessary condition for deadlock?', 'Mutual exclusion', 'Hold and wait', 'Preemption', 'Circular wait', 1],
  [10, 4, 'Compare the OSI and TCP/IP reference models layer by layer.', 5],
  [11, 4, 'Explain how TCP performs congestion control.', 5],
  [12, 5, 'The determinant of the 2x2 identity matrix is', '0', '1', '2', '-1', 2],
  [13, 5, 'A square matrix A with A = A^T is called', 'Skew-symmetric', 'Orthogonal', 'Symmetric', 'Singular', 2],
].map((q) => (q.length === 8
  ? { id: q[0], exam_paper: q[1], type: 1, text: q[2], options: q.slice(3, 7), marks: q[7] }
  : { id: q[0], exam_paper: q[1], type: 2, text: q[2], options: null, marks: q[3] }));

// Exam times are worked out from the clock at request time: start/length in minutes from now,
// or a fixed time some days ahead. "today" keeps an open exam within today's date.
const assignments = [
  { id: 1, title: 'Java Class Test 1', paper: 1, startMin: -30, lengthMin: 120, today: true },
  { id: 2, title: 'Data Structures Home Assignment', paper: 2, startMin: -20, lengthMin: 180, today: true },
  { id: 3, title: 'Operating Systems Quiz', paper: 3, startMin: 120, lengthMin: 60 },
  { id: 4, title: 'Computer Networks Assignment', paper: 4, startMin: -180, lengthMin: 120 },
  { id: 5, title: 'Algebra Weekly Quiz', paper: 5, days: 3, start: '11:00:00', end: '11:30:00' },
].map((a) => ({ ...a, college_id: 61, created_at: daysAgo(7, '10:00:00') }));

// Uploaded files by name, seeded with STU001's photo (a small PNG).
const AVATAR_PNG = 'iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAIAAABvFaqvAAAAW0lEQVR42mN4+OIDVRDDqEHDzKBfd/ahIXIMwjQFv1kMJJmCx6xRgwbcIDKj3yZvC1aEaQoulQgX4VJBDELxGtUMItss7IFNtilYYo08U3BGP0lGEC6PiDQCggA4b3Es/C5OgAAAAABJRU5ErkJggg==';
const uploads = new Map([['stu001-avatar.png', { type: 'image/png', data: Buffer.from(AVATAR_PNG, 'base64') }]]);
const tokens = new Map(); // token -> user_id
const sheets = []; // answer sheets: { id, student, assignment, exam_paper, start_time, created_at, updated_at }
const answers = []; // { id, assignment_answer_id, question_id, answer, file }

// ---------- views ----------
function schedule(a, now = new Date()) {
  let start, end;
  if (a.days !== undefined) {
    const d = new Date(now);
    d.setDate(d.getDate() + a.days);
    start = new Date(`${fmtDate(d)}T${a.start}`);
    end = new Date(`${fmtDate(d)}T${a.end}`);
  } else {
    start = new Date(now.getTime() + a.startMin * 60000);
    start.setSeconds(0, 0);
    if (a.today && fmtDate(start) !== fmtDate(now)) start = new Date(`${fmtDate(now)}T00:00:00`);
    end = new Date(start.getTime() + a.lengthMin * 60000);
    if (fmtDate(end) !== fmtDate(start)) end = new Date(`${fmtDate(start)}T23:59:59`);
  }
  return { date: fmtDate(start), start: fmtTime(start), end: fmtTime(end), startMs: start.getTime(), endMs: end.getTime() };
}

function paperView(p) {
  const { pc, prog, cat, subj, dept } = pcInfo(byId(paperCodes, p.paper_code_id));
  const qs = questions.filter((q) => q.exam_paper === p.id);
  const master = byId(examMasters, p.master);
  return {
    id: p.id, title: p.title, code: p.code, paper_code_id: pc.id, paper_code: pc.code,
    question_entry_type: p.type, question_entry_type_name: entryTypeNames[p.type],
    number_of_questions: qs.length, marks_of_each: qs.length ? qs[0].marks : 0,
    total_marks: qs.reduce((s, q) => s + q.marks, 0), active_stat: 1,
    exam_master_id: master.id, exam_master_name: master.name, exam_master_code: master.code,
    department: dept.id, department_name: dept.name, program: prog.id, program_name: prog.name,
    program_master_code: prog.code, program_category: cat.id, program_category_name: cat.name,
    semester: pc.semester, semester_name: semesterName(pc.semester), subject: subj.id, subject_name: subj.name,
    exam_paper_type: p.type, exam_paper_type_name: paperTypeNames[p.type],
  };
}

function assignmentView(a) {
  const p = paperView(byId(examPapers, a.paper));
  const s = schedule(a);
  return {
    id: a.id, college_id: a.college_id, academic_year_id: 5, academic_year: '2025-2026', title: a.title,
    department: p.department, department_name: p.department_name, subject: p.subject, subject_name: p.subject_name,
    semester: p.semester, semester_name: p.semester_name, exam_paper_type: p.exam_paper_type,
    exam_paper_type_name: p.exam_paper_type_name, exam_master: p.exam_master_id, exam_master_name: p.exam_master_name,
    exam_master_code: p.exam_master_code, program: p.program, program_name: p.program_name,
    program_master_code: p.program_master_code, program_category: p.program_category,
    program_category_name: p.program_category_name, exam_paper: p.id, exam_paper_title: p.title,
    exam_paper_code: p.code, paper_code_id: p.paper_code_id, paper_code: p.paper_code,
    question_entry_type: p.question_entry_type, question_entry_type_name: p.question_entry_type_name,
    number_of_questions: p.number_of_questions, marks_of_each: p.marks_of_each, total_marks: p.total_marks,
    exam_date: s.date, exam_start_time: s.start, exam_end_time: s.end,
    created_by: 1, created_at: a.created_at, updated_at: a.created_at, active_stat: 1,
  };
}

function profileView(st, base) {
  const prog = byId(programs, st.program);
  const cat = byId(courseCategories, prog.category);
  return {
    user_id: st.user_id, created_by: 1, name: st.name, email: st.email, student_id: st.student_id,
    mobile: st.mobile, active_stat: 1, password_changed: st.password_changed,
    filepath: st.photo ? `${base}/uploads/${st.photo}` : null, college_id: st.college_id,
    college_name: colleges.find((c) => c.college_id === st.college_id).name,
    department: st.department, department_name: byId(departments, st.department).name,
    course_category: cat.id, course_category_name: cat.name, course_category_full_name: cat.full_name,
    program: prog.id, program_master_name: prog.name, program_master_code: prog.code,
    semester: st.semester, semester_full_name: semesterName(st.semester), roll: st.roll,
    subjects: st.subjects, course_categories: st.course_categories,
  };
}

function materialView(m, base) {
  const { pc, prog, subj } = pcInfo(byId(paperCodes, m.paper_code_id));
  const hasFile = m.category === 1 || m.category === 5;
  return {
    id: m.id, material_title: m.title, program_code: prog.code, subject_name: subj.name, paper_code: pc.code,
    paper: pc.title, created_at: m.created_at,
    studymaterial_file_full_path: hasFile ? `${base}/files/material-${m.id}.pdf` : null,
    useful_video_iframe: m.video ? iframe(m.video) : null, useful_link: m.link,
  };
}

const sheetView = (s) => ({ student: s.student, assignment: s.assignment, exam_paper: s.exam_paper,
  start_time: s.start_time, updated_at: s.updated_at, created_at: s.created_at, id: s.id });
const fileUrl = (base, name) => (name ? `${base}/uploads/${name}` : '');

// ---------- endpoints ----------
function login({ body }) {
  const sid = has(body.student_id) ? body.student_id : body.username;
  if (!has(sid) || !has(body.password)) return { status: false, message: 'student_id and password are required', data: null };
  const st = students.find((s) => s.student_id.toLowerCase() === String(sid).trim().toLowerCase());
  const collegeOk = !has(body.college_id) || (st && String(st.college_id) === String(body.college_id).trim());
  if (!st || st.password !== String(body.password) || !collegeOk) {
    return { status: false, message: 'Invalid student id or password', data: null };
  }
  const token = crypto.randomBytes(32).toString('hex');
  tokens.set(token, st.user_id);
  st.device_type = body.device_type || null;
  st.fcm_token = body.fcm_token || null;
  return { status: true, message: 'Login successful',
    data: { user_id: st.user_id, login_token: token, password_changed: st.password_changed } };
}

function changePassword({ body, user }) {
  const pw = body.password, confirm = body.confirm_password;
  if (!has(pw) || !has(confirm)) return { status: false, message: 'password and confirm_password are required', data: null };
  if (String(pw) !== String(confirm)) return { status: false, message: 'Password and confirm password do not match', data: null };
  if (String(pw).length < 6) return { status: false, message: 'Password must be at least 6 characters long', data: null };
  user.password = String(pw);
  user.password_changed = '1';
  return { status: true, message: 'Password changed successfully', data: { password_changed: '1' } };
}

function logout({ token }) {
  tokens.delete(token);
  return { status: true, message: 'Logged out successfully' };
}

function updateProfile({ form, user, base }) {
  const { fields, files } = form;
  const name = (fields.name || '').trim(), email = (fields.email || '').trim(), mobile = (fields.mobile || '').trim();
  let error = null;
  if (!name) error = 'Name is required';
  else if (!/^[^\s@]+@[^\s@]+\.[^\s@]+$/.test(email)) error = 'Please enter a valid email address';
  else if (!/^\+?\d{10,13}$/.test(mobile)) error = 'Please enter a valid mobile number';
  const pic = files.profile_pic;
  const kind = pic && pic.data.length ? sniffType(pic.data) : null;
  if (!error && pic && pic.data.length && !(kind && kind[0].startsWith('image/'))) {
    error = 'profile_pic must be a PNG, JPEG, GIF or WebP image';
  }
  if (error) return { status: false, message: error, data: { profile: profileView(user, base) } };
  Object.assign(user, { name, email, mobile });
  if (kind) {
    const file = `profile-${user.user_id}-${crypto.randomBytes(6).toString('hex')}.${kind[1]}`;
    uploads.set(file, { type: kind[0], data: pic.data });
    user.photo = file;
  }
  return { status: true, message: 'Profile updated successfully', data: { profile: profileView(user, base) } };
}

function fetchStudyMaterials({ body, base }) {
  const sp = body.searchParam && typeof body.searchParam === 'object' ? body.searchParam : {};
  if (!has(body.studymaterial_category_id)) return { status: false, message: 'studymaterial_category_id is required', data: null };
  if (!byId(materialCategories, body.studymaterial_category_id)) {
    return { status: false, message: 'Unknown study material category', data: null };
  }
  const from = parseDateParam(sp.from_date), to = parseDateParam(sp.to_date);
  if (from === false || to === false) return { status: false, message: 'Dates must look like yyyy/MM/dd or yyyy-MM-dd', data: null };
  const title = has(sp.title) ? String(sp.title).trim().toLowerCase() : null;
  const list = materials.filter((m) => {
    const { pc, prog } = pcInfo(byId(paperCodes, m.paper_code_id));
    const day = m.created_at.slice(0, 10);
    return String(m.category) === String(body.studymaterial_category_id).trim()
      && (!has(body.id) || String(m.id) === String(body.id).trim())
      && (!title || m.title.toLowerCase().includes(title))
      && (!from || day >= from) && (!to || day <= to)
      && (!has(sp.course_category) || String(prog.category) === String(sp.course_category).trim())
      && (!has(sp.subject) || String(pc.subject) === String(sp.subject).trim())
      && (!has(sp.papercode) || String(pc.id) === String(sp.papercode).trim());
  }).sort((a, b) => b.created_at.localeCompare(a.created_at));
  const { items } = paginate(list, body.page, body.perpage);
  return { status: true, message: list.length ? 'Study materials found' : 'No study materials found',
    data: { materials: items.map((m) => materialView(m, base)) } };
}

function subjectCombinationsFor({ body, user }) {
  const cat = body.course_category_id;
  const list = subjectCombinations
    .filter((c) => c.user_id === user.user_id && (!has(cat) || String(c.program_category) === String(cat).trim()))
    .map((c) => ({ id: c.id, user_id: c.user_id, program_category: c.program_category,
      program_category_master_name: byId(courseCategories, c.program_category).name,
      subject: c.subject, subject_name: byId(subjects, c.subject).name }));
  return { status: true, message: list.length ? 'Subject combinations found' : 'No subjects found', data: { subject_combination: list } };
}

function paperCodesFor({ body }) {
  if (!has(body.subject)) return { status: false, message: 'subject is required', data: [] };
  const list = paperCodes.filter((pc) => String(pc.subject) === String(body.subject).trim()).map((p) => {
    const { pc, cat, subj, dept } = pcInfo(p);
    return { id: pc.id, paper_code: pc.code, department_name: dept.name, program_category_name: cat.name,
      semester_name: semesterName(pc.semester), subject_name: subj.name };
  });
  return { status: true, message: list.length ? 'Paper codes found' : 'No paper codes found', data: list };
}

function fetchAssignments({ body, user }) {
  const mine = assignments.filter((a) => a.college_id === user.college_id);
  if (has(body.id)) {
    const a = mine.find((x) => String(x.id) === String(body.id).trim());
    if (!a) return { status: false, message: 'Assignment not found', data: null };
    const v = assignmentView(a);
    // One object that both response classes can read: the assignment's own fields for
    // SingleAssignmentResponse, plus assignments/pagination for AssignmentResponse.
    return { status: true, message: 'Assignment found',
      data: { ...v, assignments: [v], pagination: { page: 1, perpage: 1, total: 1, last_page: 1 } } };
  }
  const sp = body.searchParam && typeof body.searchParam === 'object' ? body.searchParam : {};
  const from = parseDateParam(sp.exam_from_date), to = parseDateParam(sp.exam_to_date);
  if (from === false || to === false) return { status: false, message: 'Dates must look like yyyy-MM-dd', data: null };
  const key = has(sp.search_key) ? String(sp.search_key).trim().toLowerCase() : null;
  const eq = (field, v) => !has(v) || String(field) === String(v).trim();
  const list = mine.map(assignmentView).filter((a) => (!key || a.title.toLowerCase().includes(key))
    && eq(a.semester, sp.semester) && eq(a.exam_paper_type, sp.exam_paper_type) && eq(a.subject, sp.subject)
    && eq(a.exam_master, sp.exam_master) && eq(a.exam_paper, sp.exam_paper)
    && (!from || a.exam_date >= from) && (!to || a.exam_date <= to))
    .sort((a, b) => `${b.exam_date} ${b.exam_start_time}`.localeCompare(`${a.exam_date} ${a.exam_start_time}`));
  const { items, pagination } = paginate(list, body.page, body.perpage);
  return { status: true, message: list.length ? 'Assignments found' : 'No assignments found', data: { assignments: items, pagination } };
}

function startAssignmentPaper({ body, user }) {
  const a = assignments.find((x) => x.college_id === user.college_id && String(x.id) === String(body.assignment_id ?? '').trim());
  if (!a) return { status: 'error', message: 'Assignment not found', data: null };
  const existing = sheets.find((s) => s.student === user.user_id && s.assignment === a.id);
  if (existing) return { status: 'exists', message: 'Exam already started, resuming', data: sheetView(existing) };
  const s = schedule(a), now = Date.now();
  if (now < s.startMs) return { status: 'error', message: `Exam will start at ${s.date} ${s.start}`, data: null };
  if (now > s.endMs) return { status: 'error', message: 'Exam is over', data: null };
  const ts = fmtDateTime(new Date());
  const sheet = { id: sheets.length + 1, student: user.user_id, assignment: a.id, exam_paper: a.paper,
    start_time: ts, created_at: ts, updated_at: ts };
  sheets.push(sheet);
  return { status: 'success', message: 'Exam started', data: sheetView(sheet) };
}

function fetchAssignmentPaperQuestions({ body, user, base }) {
  const paper = byId(examPapers, body.exam_paper_id ?? '');
  const allowed = paper && assignments.some((a) => a.paper === paper.id && a.college_id === user.college_id);
  if (!allowed) return { status: false, message: 'Exam paper not found', data: null };
  // The request carries only the paper id, so the student's latest answer sheet for it is used.
  const sheet = sheets.filter((s) => s.student === user.user_id && s.exam_paper === paper.id).pop();
  const list = questions.filter((q) => q.exam_paper === paper.id).map((q) => {
    const ans = sheet && answers.find((x) => x.assignment_answer_id === sheet.id && x.question_id === q.id);
    const [A, B, C, D] = q.options || [null, null, null, null];
    return { id: q.id, college_id: 61, exam_paper: paper.id, question_type: q.type, question_type_name: paperTypeNames[q.type],
      question: q.type === 1 ? q.text : `${base}/files/question-${q.id}.pdf`, optionA: A, optionB: B, optionC: C, optionD: D,
      marks: q.marks, answer: ans ? ans.answer : null, answer_file: ans ? ans.file : null,
      answer_file_url: fileUrl(base, ans && ans.file) };
  });
  return { status: true, message: 'Questions found', data: { exam_paper: paperView(paper), questions: list } };
}

function submitAnswer({ form, user, base }) {
  const { fields, files } = form;
  const fail = (message) => ({ status: 'error', message, data: null });
  const sheet = sheets.find((s) => String(s.id) === String(fields.assignment_answer_id ?? '').trim() && s.student === user.user_id);
  if (!sheet) return fail('Answer sheet not found; start the exam first');
  const q = questions.find((x) => String(x.id) === String(fields.question_id ?? '').trim() && x.exam_paper === sheet.exam_paper);
  if (!q) return fail('Question not found in this exam paper');
  if (Date.now() > schedule(byId(assignments, sheet.assignment)).endMs) return fail('Exam time is over');
  const text = (fields.answer || '').trim();
  const pdf = files.answer_pdf_file && files.answer_pdf_file.data.length ? files.answer_pdf_file : null;
  if (q.type === 1 && !/^[ABCD]$/.test(text)) return fail('answer must be one of A, B, C, D');
  if (!text && !pdf) return fail('answer or answer_pdf_file is required');
  if (pdf && (sniffType(pdf.data) || [])[0] !== 'application/pdf') return fail('answer_pdf_file must be a PDF');
  let ans = answers.find((x) => x.assignment_answer_id === sheet.id && x.question_id === q.id);
  if (!ans) answers.push(ans = { id: answers.length + 1, assignment_answer_id: sheet.id, question_id: q.id, answer: null, file: null });
  if (text) ans.answer = text;
  if (pdf) {
    ans.file = `answer-${sheet.id}-${q.id}-${crypto.randomBytes(6).toString('hex')}.pdf`;
    uploads.set(ans.file, { type: 'application/pdf', data: pdf.data });
  }
  sheet.updated_at = fmtDateTime(new Date());
  return { status: 'success', message: 'Answer submitted successfully',
    data: { id: ans.id, assignment_answer_id: sheet.id, question_id: q.id, answer: ans.answer || '',
      answer_pdf_url: fileUrl(base, ans.file) } };
}

// key: "METHOD /api/name" -> [handler, options]; auth is required unless open is set.
const routes = {
  'POST /api/login': [login, { open: true }],
  'GET /api/getColleges': [() => ({ status: true, message: 'Colleges found', data: colleges }), { open: true }],
  'GET /api/studentCourseCategories': [() => ({ status: true, message: 'Course categories found', data: {
    courseCategories: courseCategories.filter((c) => c.status === 1 && c.show_in_student_course_category_stat === 1)
      .sort((a, b) => a.ordering - b.ordering) } })],
  'POST /api/subjectCombinations': [subjectCombinationsFor],
  'POST /api/paperCodes': [paperCodesFor],
  'POST /api/startAssignmentPaper': [startAssignmentPaper],
  'POST /api/fetchAssignmentPaperQuestions': [fetchAssignmentPaperQuestions],
  'POST /api/fetchAssignmets': [fetchAssignments],
  'GET /api/studymaterialCategories': [() => ({ status: true, message: 'Categories found',
    data: { studeymaterialCategories: materialCategories } })],
  'POST /api/fetchStudentsStudyMaterials': [fetchStudyMaterials],
  'POST /api/changePassword': [changePassword],
  'GET /api/logout': [logout],
  'GET /api/profile': [({ user, base }) => ({ status: true, message: 'Profile found', data: { profile: profileView(user, base) } })],
  'POST /api/updateProfile': [updateProfile, { multipart: true }],
  'POST /api/submitAnswer': [submitAnswer, { multipart: true }],
};

// ---------- HTTP plumbing ----------
function parseMultipart(buf, contentType) {
  const m = /boundary=(?:"([^"]+)"|([^;\s]+))/i.exec(contentType || '');
  if (!m) return null;
  const boundary = Buffer.from(`--${m[1] || m[2]}`);
  const fields = {}, files = {};
  let pos = buf.indexOf(boundary);
  if (pos < 0) return null;
  for (;;) {
    pos += boundary.length;
    if (buf.slice(pos, pos + 2).toString() === '--') return { fields, files };
    const headEnd = buf.indexOf('\r\n\r\n', pos);
    if (headEnd < 0) return null;
    const head = buf.slice(pos + 2, headEnd).toString('utf8');
    const next = buf.indexOf(boundary, headEnd + 4);
    if (next < 0) return null;
    const data = buf.slice(headEnd + 4, next - 2); // drop the CRLF before the boundary
    const name = /(?:^|;)\s*name="([^"]*)"/im.exec(head);
    const filename = /filename="([^"]*)"/i.exec(head);
    if (name && filename) files[name[1]] = { filename: filename[1], data };
    else if (name) fields[name[1]] = data.toString('utf8');
    pos = next;
  }
}

function send(res, code, obj) {
  const body = JSON.stringify(obj);
  res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
  res.end(body);
}

function readBody(req, limit = 20 * 1024 * 1024) {
  return new Promise((resolve, reject) => {
    const chunks = [];
    let size = 0;
    req.on('data', (c) => {
      size += c.length;
      if (size <= limit) chunks.push(c);
      else reject(Object.assign(new Error('Request body too large'), { code: 413 })); // the rest is drained unread
    });
    req.on('end', () => resolve(Buffer.concat(chunks)));
    req.on('error', reject);
  });
}

function serveFile(req, res, path) {
  let m = /^\/uploads\/([\w.-]+)$/.exec(path);
  if (m && uploads.has(m[1])) {
    const f = uploads.get(m[1]);
    res.writeHead(200, { 'Content-Type': f.type, 'Content-Length': f.data.length });
    res.end(f.data);
    return true;
  }
  m = /^\/files\/(material|question)-(\d+)\.pdf$/.exec(path);
  const item = m && (m[1] === 'material' ? byId(materials, m[2]) : byId(questions, m[2]));
  if (!item) return false;
  let pdf;
  if (m[1] === 'material') {
    const pc = byId(paperCodes, item.paper_code_id);
    pdf = makePdf([item.title, `Paper: ${pc.code} - ${pc.title}`, `Uploaded: ${item.created_at}`]);
  } else {
    const heading = [byId(examPapers, item.exam_paper).title, `Question ${item.id} (${item.marks} marks)`];
    pdf = makePdf([...heading, ...item.text.match(/.{1,80}(\s|$)/g)]);
  }
  res.writeHead(200, { 'Content-Type': 'application/pdf', 'Content-Length': pdf.length });
  res.end(pdf);
  return true;
}

const server = http.createServer(async (req, res) => {
  try {
    const path = new URL(req.url, 'http://localhost').pathname;
    const base = `http://${req.headers.host || `127.0.0.1:${PORT}`}`;
    if (req.method === 'GET' && serveFile(req, res, path)) return;
    const route = routes[`${req.method} ${path}`];
    if (!route) {
      const known = Object.keys(routes).some((k) => k.endsWith(` ${path}`));
      if (known) return send(res, 405, { status: false, message: `Method ${req.method} not allowed for ${path}` });
      return send(res, 404, { status: false, message: `Not found: ${path}` });
    }
    const [handler, opts = {}] = route;
    const ctx = { base };
    if (!opts.open) {
      const m = /^Bearer\s+(\S+)$/i.exec(req.headers.authorization || '');
      const user = m && tokens.has(m[1]) && students.find((s) => s.user_id === tokens.get(m[1]));
      if (!user) return send(res, 401, { status: false, message: 'Unauthenticated: missing or invalid token' });
      Object.assign(ctx, { token: m[1], user });
    }
    const raw = await readBody(req);
    if (opts.multipart) {
      ctx.form = /^multipart\/form-data/i.test(req.headers['content-type'] || '') ? parseMultipart(raw, req.headers['content-type']) : null;
      if (!ctx.form) return send(res, 400, { status: false, message: 'Expected a multipart/form-data body' });
    } else if (req.method === 'POST') {
      try { ctx.body = raw.length ? JSON.parse(raw.toString('utf8')) : {}; } catch (e) { ctx.body = undefined; }
      if (!ctx.body || typeof ctx.body !== 'object' || Array.isArray(ctx.body)) {
        return send(res, 400, { status: false, message: 'Invalid JSON body' });
      }
    }
    send(res, 200, handler(ctx));
  } catch (err) {
    if (err.code !== 413) console.error(err);
    const [code, message] = err.code === 413 ? [413, err.message] : [500, 'Internal server error'];
    if (!res.headersSent) send(res, code, { status: false, message });
  }
});

server.listen(PORT, '127.0.0.1', () => console.log(`LMS stand-in API listening on http://127.0.0.1:${PORT}/api/`));
