// Stand-in for the castro_admin app's backend (REST over node's http module + socket.io on the same
// port), for running and testing the app here. It is not the real server: all state lives in memory,
// seeded from seed.json (env SEED overrides the path), and mail/SMS are "sent" by writing them to the
// log and to GET /__outbox. Start: `node stubs/server/server.js` (env PORT, default 3000, 127.0.0.1).
// Test controls: POST /__reset [json body deep-merged over the seed], GET /__state, GET /__outbox.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const crypto = require('crypto');
const { Server } = require('socket.io');

const PORT = Number(process.env.PORT) || 3000;
const SEED = process.env.SEED || path.join(__dirname, 'seed.json');
const UPLOADS = path.join(__dirname, 'uploads');
const MONTHS = ['January', 'February', 'March', 'April', 'May', 'June', 'July', 'August',
  'September', 'October', 'November', 'December'];

let state, outbox;
function merge(a, b) {
  const isObj = (v) => v && typeof v === 'object' && !Array.isArray(v);
  for (const k of Object.keys(b)) a[k] = isObj(a[k]) && isObj(b[k]) ? merge(a[k], b[k]) : b[k];
  return a;
}
function reset(over) {
  state = merge(JSON.parse(fs.readFileSync(SEED, 'utf8')), over || {});
  outbox = [];
}

// ---------- helpers ----------
class HttpError extends Error { constructor(code, message) { super(message); this.code = code; } }
const fail = (code, message) => { throw new HttpError(code, message); };
const iso = (t = Date.now()) => new Date(Math.floor(new Date(t).getTime() / 1000) * 1000).toISOString();
const nextId = (list, key = 'id') => list.reduce((m, x) => Math.max(m, Number(x[key]) || 0), 0) + 1;
const round2 = (n) => Math.round(n * 100) / 100;
const newestFirst = (list) => [...list].sort((a, b) => (b.created || '').localeCompare(a.created || '') || b.id - a.id);
const blank = (v) => v == null || String(v).trim() === '';
const idList = (s) => String(s || '').replace(/[[\]\s]/g, '').split(',').filter(Boolean).map((x) => {
  if (!/^\d+$/.test(x)) fail(400, `Invalid id "${x}" in list`);
  return Number(x);
});
const code6 = () => String(crypto.randomInt(0, 1000000)).padStart(6, '0');
const modes = (acc) => String(acc.online_status || '').split(',').map((s) => s.trim());

function deliver(channel, to, code, text) {
  const msg = { to, channel, code, text, at: iso() };
  outbox.push(msg);
  console.log(`[${channel} -> ${to}] ${text}`);
}
function issueCode(acc, channel) {
  const code = code6();
  if (channel === 'email') {
    acc.email_otp = code;
    deliver('email', acc.email, code, `Your email verification code is ${code}`);
  } else {
    acc.sms_otp = code;
    const cc = String(acc.countrycode || '').replace(/\D/g, '');
    deliver('sms', (cc ? `+${cc}` : '') + acc.phone, code, `Your SMS verification code is ${code}`);
  }
}

// ---------- accounts ----------
const astro = (id) => state.astrologers.find((a) => a.id === Number(id));
const client = (id) => state.clients.find((c) => c.id === Number(id));
const fullName = (c) => (c ? `${c.firstname} ${c.lastname}`.trim() : '');
function byEmailOrPhone(v) {
  const s = String(v || '').trim().toLowerCase();
  for (const kind of ['astrologers', 'clients']) {
    const acc = state[kind].find((a) => String(a.email).toLowerCase() === s || String(a.phone) === s);
    if (acc) return { kind: kind === 'astrologers' ? 'astrologer' : 'client', acc };
  }
  return null;
}
function auth(ctx, kind) {
  const tok = ctx.req.headers.token;
  if (blank(tok)) fail(401, 'Missing token');
  let found = null;
  const a = state.astrologers.find((x) => x.token === tok);
  const c = !a && state.clients.find((x) => x.token === tok);
  if (a) found = { kind: 'astrologer', acc: a };
  if (c) found = { kind: 'client', acc: c };
  if (!found) fail(401, 'Invalid or expired token, please log in again');
  if (kind && found.kind !== kind) fail(403, `This action needs a${kind === 'astrologer' ? 'n' : ''} ${kind} account`);
  ctx.kind = found.kind;
  return found.acc;
}
const nameOf = (acc, kind) => (kind === 'astrologer' ? acc.name : fullName(acc));
const loginData = (acc, kind) => ({
  id: String(acc.id), name: nameOf(acc, kind), token: acc.token, email: acc.email, phone: acc.phone,
  userid: String(acc.id), firstlogin: acc.firstlogin ?? 0, emailstatus: acc.emailstatus ?? 0, smsstatus: acc.smsstatus ?? 0,
});

// ---------- rooms, requests, orders ----------
const room = (id) => state.rooms.find((r) => r.id === Number(id));
const pendingReq = (r) => state.chat_requests.find((q) => q.room_id === r.id && q.status === 0);
const granted = (c, price) => (c && price > 0 ? Math.floor((Number(c.credits) || 0) / price) : 0);
function addOrder(o) {
  const order = { id: nextId(state.orders), created: iso(), who_cancel: null, ...o };
  state.orders.push(order);
  return order;
}
function closeUnstarted(r, reqStatus, roomStatus, who) {
  const q = pendingReq(r);
  if (q) q.status = reqStatus;
  Object.assign(r, { status: roomStatus, ended: iso(), total_minutes: 0, total_billed: 0 });
  addOrder({ type: 'chat', astro_id: r.astro_id, user_id: r.user_id, room_id: r.id, status: 2, minutes: 0, billed: 0,
    price: r.price, room_created: r.created, room_end: r.ended, who_cancel: who });
}
// Ends a room that is still open; returns a text describing what happened, or null if it was already closed.
function endRoom(r, who) {
  if (r.status === 'requested') {
    closeUnstarted(r, 3, 'cancelled', who);
    emitAll('end_chat', { room_id: r.id });
    return 'Chat request closed before it started';
  }
  if (r.status !== 'active') return null;
  const elapsed = Date.now() - new Date(r.started).getTime();
  const minutes = Math.min(Math.max(1, Math.ceil(elapsed / 60000)), r.minutes_granted);
  const billed = round2(minutes * r.price);
  Object.assign(r, { status: 'ended', ended: iso(), total_minutes: minutes, total_billed: billed });
  const c = client(r.user_id);
  if (c) c.credits = round2(Math.max(0, (Number(c.credits) || 0) - billed));
  addOrder({ type: 'chat', astro_id: r.astro_id, user_id: r.user_id, room_id: r.id, status: 1, minutes, billed,
    price: r.price, room_created: r.created, room_end: r.ended });
  emitAll('end_chat', { room_id: r.id });
  return `Chat ended: ${minutes} min, billed ${billed}`;
}
function roomFor(ctx, acc, id) {
  if (blank(id)) fail(400, 'room_id is required');
  const r = room(id);
  const mine = r && (ctx.kind === 'astrologer' ? r.astro_id === acc.id : r.user_id === acc.id);
  if (!mine) fail(404, 'Room not found');
  return r;
}

function page(ctx, list) {
  const p = Math.max(0, parseInt(ctx.query.get('page'), 10) || 0);
  const l = Math.max(1, parseInt(ctx.query.get('limit'), 10) || 20);
  return { status: 1, data: list.slice(p * l, p * l + l), draw: 1, recordsFiltered: list.length, recordsTotal: list.length };
}
const sum = (list, f) => round2(list.reduce((s, x) => s + (Number(x[f]) || 0), 0));
const totals = (list) => ({ minutes: sum(list, 'minutes'), billed: sum(list, 'billed') });
const orderRow = (o) => ({
  actual_billed: String(o.billed), actual_minutes: String(o.minutes), astrologer_id: o.astro_id,
  astrologer_price: String(o.price), created: o.created, id: o.id, room_created: o.room_created || o.created,
  room_end: o.room_end || '', room_id: o.room_id || 0, status: o.status, total_billed: String(o.billed),
  total_minutes: String(o.minutes), consultant_price: Number(o.price), user_id: o.user_id,
  who_cancel: o.who_cancel, consultant_payout: '', isfree: 0, freecallchatallow: 0,
});

// ---------- REST routes ("METHOD path", path without leading '/') ----------
const routes = {
  'POST astrologer/api/login/credentials': (ctx) => {
    const { emailphone, password } = ctx.body;
    if (blank(emailphone) || blank(password)) fail(400, 'Email/phone and password are required');
    const a = state.astrologers.find((x) => [String(x.email).toLowerCase(), String(x.phone)]
      .includes(String(emailphone).trim().toLowerCase()));
    if (!a || a.password !== password) fail(401, 'Invalid email/phone or password');
    return { message: 'Login successful', data: loginData(a, 'astrologer') };
  },
  'POST astrologer/api/user-forgot-password': (ctx) => {
    if (blank(ctx.body.emailphone)) fail(400, 'Email or phone is required');
    const f = byEmailOrPhone(ctx.body.emailphone);
    if (!f) fail(404, 'No account found with this email or phone');
    const link = `http://127.0.0.1:${PORT}/reset-password?key=${crypto.randomBytes(8).toString('hex')}`;
    deliver('email', f.acc.email, null, `Password reset link: ${link}`);
    return { message: `Password reset link sent to ${f.acc.email}` };
  },
  'POST astrologer/api/register': (ctx) => {
    const b = ctx.body;
    for (const k of ['name', 'email', 'password', 'phone']) if (blank(b[k])) fail(400, `${k} is required`);
    if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(b.email.trim())) fail(400, 'Invalid email address');
    if (byEmailOrPhone(b.email)) fail(400, 'Email already registered');
    if (byEmailOrPhone(b.phone)) fail(400, 'Phone number already registered');
    const a = {
      id: nextId(state.astrologers), name: b.name.trim(), email: b.email.trim(), phone: b.phone.trim(),
      password: b.password, token: `astro-${crypto.randomBytes(12).toString('hex')}`, price: 10, category: null,
      subcategories: [], language: idList(b['language[]']), about_you: '', photo: null, online_status: '',
      emailstatus: 0, smsstatus: 0, firstlogin: 0, fcm_token: null, credits: 0,
      pcountry: b.pcountry || '', countrycode: b.countrycode || '',
    };
    state.astrologers.push(a);
    issueCode(a, 'email');
    issueCode(a, 'sms');
    return { message: `Registered. Verification codes sent to ${a.email} and ${a.phone}`, data: loginData(a, 'astrologer') };
  },
  'POST user/api/verify/otp': (ctx) => {
    const { smsotp, emailotp, email, pcountry } = ctx.body;
    const f = byEmailOrPhone(email);
    if (!f) fail(404, 'No account found with this email');
    const sms = String(pcountry || '').toLowerCase() === 'in';
    if (!f.acc.email_otp || emailotp !== f.acc.email_otp || (sms && (!f.acc.sms_otp || smsotp !== f.acc.sms_otp))) fail(400, 'Invalid OTP');
    f.acc.emailstatus = 1; f.acc.email_otp = null;
    if (sms) { f.acc.smsstatus = 1; f.acc.sms_otp = null; }
    return { message: 'OTP verified', data: loginData(f.acc, f.kind) };
  },
  'POST user/api/resend/user/otp': (ctx) => {
    const f = byEmailOrPhone(ctx.body.email);
    if (!f) fail(404, 'No account found with this email');
    issueCode(f.acc, 'email');
    issueCode(f.acc, 'sms');
    return { message: `OTP re-sent to ${f.acc.email} and ${f.acc.phone}` };
  },
  'POST user/api/verify/user/email': (ctx) => {
    const acc = auth(ctx);
    issueCode(acc, 'email');
    return { message: `Verification code sent to ${acc.email}` };
  },
  'POST user/api/verify/user/sms': (ctx) => {
    const acc = auth(ctx);
    issueCode(acc, 'sms');
    return { message: `Verification code sent to ${acc.phone}` };
  },
  'POST user/api/login/verify/email': (ctx) => verifyCode(ctx, 'email'),
  'POST user/api/login/verify/sms': (ctx) => verifyCode(ctx, 'sms'),

  'POST astrologer/api/save/fcm/token': (ctx) => {
    const a = auth(ctx, 'astrologer');
    if (blank(ctx.body.fcm_token)) fail(400, 'fcm_token is required');
    a.fcm_token = ctx.body.fcm_token;
    return { message: 'Token saved' };
  },
  'GET astrologer/api/profile': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const cat = state.categories.find((c) => c.id === a.category);
    return {
      message: 'Profile fetched',
      data: {
        user: { name: a.name, phone: a.phone, about_you: a.about_you || '', category: a.category ?? 0, photo: a.photo ?? null, price: a.price, email: a.email },
        consultantsub: (a.subcategories || []).map((id) => ({ subcategory: id })),
        subcategories: cat ? cat.subcategories.map(({ id, name }) => ({ id, name })) : [],
      },
    };
  },
  'POST astrologer/api/update/profiledetails': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const b = ctx.body;
    if (blank(b.phone)) fail(400, 'Please enter mobile number');
    if (blank(b.about_you)) fail(400, 'Please enter description');
    const catId = blank(b.category) ? a.category : Number(b.category);
    const cat = state.categories.find((c) => c.id === catId);
    if (!cat) fail(400, 'Unknown category');
    const subs = idList(b['subcategory[]']);
    if (!subs.length) fail(400, 'Please select categories');
    const bad = subs.filter((id) => !cat.subcategories.some((s) => s.id === id));
    if (bad.length) fail(400, `Subcategory ${bad.join(',')} is not in category ${cat.name}`);
    Object.assign(a, { category: cat.id, subcategories: subs, phone: b.phone.trim(), about_you: b.about_you.trim() });
    return { message: 'Profile updated successfully', data: loginData(a, 'astrologer') };
  },
  'POST astrologer/api/v1/upload/documents': (ctx) => {
    const acc = auth(ctx);
    const file = ctx.files.file;
    if (!file || !file.data.length) fail(400, 'No file uploaded (multipart part "file" is missing or empty)');
    const base = path.basename(String(file.filename || '').replace(/\\/g, '/'));
    const ext = (path.extname(base).toLowerCase().match(/^\.[a-z0-9]{1,5}$/) || [''])[0];
    const name = `${ctx.kind[0]}${acc.id}-${Date.now()}-${crypto.randomBytes(3).toString('hex')}${ext}`;
    fs.mkdirSync(UPLOADS, { recursive: true });
    fs.writeFileSync(path.join(UPLOADS, name), file.data);
    acc[ctx.kind === 'astrologer' ? 'photo' : 'image'] = `uploads/${name}`;
    return { message: 'File uploaded', data: `uploads/${name}` };
  },
  'GET user/api/profile/details': (ctx) => {
    const acc = auth(ctx);
    const [first, ...rest] = ctx.kind === 'astrologer' ? String(acc.name).split(' ') : [acc.firstname, acc.lastname];
    const s = (k) => acc[k] ?? '';
    return {
      message: 'Profile fetched',
      data: {
        firstname: first || '', lastname: rest.join(' '), dob: s('dob'), tobirth: s('tobirth'),
        current_place: s('current_place'), current_zip: s('current_zip'), birth_place: s('birth_place'),
        birth_zip: s('birth_zip'), phone: s('phone'), image: (ctx.kind === 'astrologer' ? acc.photo : acc.image) ?? null,
        emailstatus: acc.emailstatus ?? 0, smsstatus: acc.smsstatus ?? 0, language: `[${(acc.language || []).join(',')}]`,
      },
      languageData: state.languages,
    };
  },
  'POST user/api/update/profile/details': (ctx) => {
    const acc = auth(ctx);
    const b = ctx.body;
    if (blank(b.firstname)) fail(400, 'First name is required');
    const langs = idList(b['language[]']);
    const unknown = langs.filter((id) => !state.languages.some((l) => l.id === id));
    if (unknown.length) fail(400, `Unknown language id ${unknown.join(',')}`);
    const map = { dob: 'dob', tobirth: 'tobirth', pobirth: 'birth_place', pobirthzip: 'birth_zip', czip: 'current_zip',
      phone: 'phone', gender: 'gender', maritalstatus: 'marital_status', occupation: 'occupation', topic: 'topic_concern' };
    for (const [k, field] of Object.entries(map)) if (b[k] !== undefined) acc[field] = b[k].trim();
    if (b.cplace !== undefined) acc.current_place = b.cplace.trim().replace(/,+$/, '');
    if (b['language[]'] !== undefined) acc.language = langs;
    if (ctx.kind === 'astrologer') acc.name = `${b.firstname.trim()} ${(b.lastname || '').trim()}`.trim();
    else Object.assign(acc, { firstname: b.firstname.trim(), lastname: (b.lastname || '').trim() });
    return { message: 'Profile updated successfully', data: loginData(acc, ctx.kind) };
  },
  'GET user/api/get/language/list': () => ({ message: 'Languages', data: state.languages }),
  'GET versioncheckconsultant': () => ({ message: 'Current app version', version_code: state.app.version_code }),

  'GET astrologer/api/dashboard/stats': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const today = iso().slice(0, 10);
    const done = state.orders.filter((o) => o.astro_id === a.id && o.status === 1);
    const pick = (type, onlyToday) => done.filter((o) => o.type === type && (!onlyToday || o.created.slice(0, 10) === today));
    return {
      message: 'Dashboard stats',
      data: {
        online_status: a.online_status || '', today: [totals(pick('chat', true))], all: [totals(pick('chat', false))],
        callDataToday: totals(pick('call', true)), callDataAll: totals(pick('call', false)),
      },
    };
  },
  'POST astrologer/api/update/available': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const v = ctx.body.avail;
    if (v === undefined) fail(400, 'avail is required');
    const set = new Set(String(v).split(',').map((s) => s.trim()).filter(Boolean));
    if ([...set].some((m) => m !== 'chat' && m !== 'call')) fail(400, 'avail must be "chat,call", "chat", "call" or ""');
    a.online_status = ['chat', 'call'].filter((m) => set.has(m)).join(',');
    return { message: 'Availability updated', data: a.online_status };
  },

  'GET astrologer/api/fetch/chat/history': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const rows = newestFirst(state.rooms.filter((r) => r.astro_id === a.id && r.started)).map((r) => {
      const c = client(r.user_id) || {};
      return { id: r.id, firstname: c.firstname || '', lastname: c.lastname || '', room_created: r.created, room_end: r.ended || '',
        room_id: r.id, total_minutes: String(r.total_minutes ?? 0), total_billed: String(r.total_billed ?? 0), astrologer_price: String(r.price) };
    });
    return page(ctx, rows);
  },
  'GET astrologer/fetch/orders/listing': (ctx) => ordersOf(ctx, 'chat'),
  'GET astrologer/fetch/call/orders/listing': (ctx) => ordersOf(ctx, 'call'),
  'GET astrologer/fetch/comments/listing': (ctx) => {
    const a = auth(ctx, 'astrologer');
    return page(ctx, newestFirst(state.ratings.filter((x) => x.astro_id === a.id)).map((x) => {
      const c = client(x.user_id) || {};
      return { created: x.created, firstname: c.firstname || '', id: x.id, lastname: c.lastname || '', rating: x.rating };
    }));
  },
  'GET astrologer/fetch/earnings/listing': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const byMonth = {};
    for (const o of state.orders) {
      if (o.astro_id !== a.id || o.status !== 1) continue;
      const k = o.created.slice(0, 7);
      byMonth[k] = round2((byMonth[k] || 0) + (Number(o.billed) || 0));
    }
    const rows = Object.keys(byMonth).sort().reverse().map((k) => {
      const [y, m] = k.split('-').map(Number);
      return { billed: byMonth[k], id: y * 100 + m, year: y, month: MONTHS[m - 1] };
    });
    return page(ctx, rows);
  },
  'POST astrologer/api/update/rating/comment': (ctx) => {
    const a = auth(ctx, 'astrologer');
    if (blank(ctx.body.consultant_comment)) fail(400, 'Please add comment');
    const x = state.ratings.find((r) => r.id === Number(ctx.body.id) && r.astro_id === a.id);
    if (!x) fail(404, 'Comment not found');
    Object.assign(x, { consultant_comment: ctx.body.consultant_comment.trim(), consultant_comment_date: iso() });
    return { message: 'Reply saved', data: { id: String(x.id) } };
  },

  'POST user/api/fetch/room/messages': (ctx) => {
    const r = room(ctx.body.id);
    if (!r) fail(404, 'Room not found');
    return {
      message: 'Room messages',
      data: [...r.messages].sort((x, y) => x.created.localeCompare(y.created) || x.id - y.id).map((m) => {
        const an = String((astro(r.astro_id) || {}).name || '').split(' ');
        const sender = m.user_type === 'consultant' ? { firstname: an[0], lastname: an.slice(1).join(' ') } : client(r.user_id) || {};
        return { id: m.id, message: m.message, room_id: r.id, user_id: m.user_id, user_type: m.user_type, type: 'text', status: 1,
          created: m.created, createdAt: m.created, name: fullName(sender), firstname: sender.firstname || '', lastname: sender.lastname || '' };
      }),
    };
  },
  'POST user/api/insert/single/chat': (ctx) => {
    const c = auth(ctx, 'client');
    const a = astro(ctx.body.id);
    if (!a) fail(404, 'Astrologer not found');
    if (!modes(a).includes('chat')) fail(400, `${a.name} is not available for chat`);
    if (granted(c, a.price) < 1) fail(400, `Insufficient credits: one minute with ${a.name} costs ${a.price}`);
    const r = { id: nextId(state.rooms), astro_id: a.id, user_id: c.id, status: 'requested', price: a.price, minutes_granted: null,
      created: iso(), started: null, ended: null, total_minutes: null, total_billed: null, messages: [] };
    const q = { uch_id: nextId(state.chat_requests, 'uch_id'), room_id: r.id, astro_id: a.id, user_id: c.id, status: 0, created: r.created };
    state.rooms.push(r);
    state.chat_requests.push(q);
    emitAll('chat_request', { astro_id: a.id, room_id: r.id, uch_id: q.uch_id, user: { firstname: c.firstname, lastname: c.lastname, id: c.id } });
    const u = ['firstname', 'lastname', 'dob', 'current_place', 'current_zip', 'birth_place', 'birth_zip', 'tobirth'];
    return { message: 'Chat request sent', data: r.id, user: Object.fromEntries(u.map((k) => [k, c[k] ?? ''])) };
  },
  'GET astrologer/api/pending/consultant/chat/request': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const data = state.chat_requests.filter((q) => q.astro_id === a.id && q.status === 0).map((q) => {
      const c = client(q.user_id) || {};
      return { astro_id: a.id, firstname: c.firstname || '', lastname: c.lastname || '', id: q.user_id, room_id: q.room_id, uch_id: q.uch_id };
    });
    return data.length ? { message: `${data.length} pending chat request(s)`, data } : { status: 0, message: 'No pending chat request', data };
  },
  'POST astrologer/api/check/room/details': (ctx) => {
    const a = auth(ctx, 'astrologer');
    if (blank(ctx.body.room_id)) fail(400, 'room_id is required');
    const r = room(ctx.body.room_id);
    const ok = r && r.astro_id === a.id && ['requested', 'active'].includes(r.status)
      && (blank(ctx.body.user_id) || r.user_id === Number(ctx.body.user_id));
    return ok ? { message: `Room is ${r.status}` } : { status: 0, message: 'Room is no longer available' };
  },
  'POST astrologer/api/update/room/start': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const r = roomFor(ctx, a, ctx.body.room_id);
    if (!blank(ctx.body.user_id) && Number(ctx.body.user_id) !== r.user_id) fail(400, 'user_id does not match this room\'s client');
    if (r.status === 'active') return { message: 'Chat already started', data: loginData(a, 'astrologer'), time: r.minutes_granted };
    if (r.status !== 'requested') fail(400, `Chat request is no longer available (room ${r.status})`);
    const minutes = granted(client(r.user_id), r.price);
    if (minutes < 1) fail(400, 'Client has insufficient credits');
    Object.assign(r, { status: 'active', started: iso(), minutes_granted: minutes });
    const q = pendingReq(r);
    if (q) q.status = 1;
    return { message: 'Chat started', data: loginData(a, 'astrologer'), time: minutes };
  },
  'POST astrologer/api/update/chat/request': (ctx) => {
    const a = auth(ctx, 'astrologer');
    const q = state.chat_requests.find((x) => x.uch_id === Number(ctx.body.uch_id) && x.astro_id === a.id);
    if (!q) fail(404, 'Chat request not found');
    if (String(ctx.body.status) !== '2') fail(400, 'Only status 2 (reject) is supported');
    if (q.status !== 0) fail(400, 'Chat request is no longer pending');
    closeUnstarted(room(q.room_id), 2, 'rejected', 'consultant');
    return { message: 'Chat request rejected', data: { id: String(q.uch_id) } };
  },
  'POST user/api/cancel/chat/request': (ctx) => {
    const c = auth(ctx, 'client');
    const id = Number(ctx.body.id);
    const mine = state.chat_requests.filter((q) => q.user_id === c.id && q.status === 0);
    const q = mine.find((x) => x.astro_id === id) || mine.find((x) => x.room_id === id);
    if (!q) fail(404, 'No pending chat request to cancel');
    closeUnstarted(room(q.room_id), 3, 'cancelled', 'user');
    emitAll('cancel_chat_initiate', { astro_id: q.astro_id, room_id: q.room_id });
    return { message: 'Chat request cancelled', data: { id: String(q.room_id) } };
  },
  'POST astrologer/api/fetch/room/statusonline': (ctx) => {
    const acc = auth(ctx);
    const r = roomFor(ctx, acc, ctx.body.room_id);
    if (r.status === 'active' && Date.now() - new Date(r.started).getTime() >= r.minutes_granted * 60000) endRoom(r, 'system');
    const online = ['requested', 'active'].includes(r.status);
    return { message: `Room is ${r.status}`, onlinestatus: online };
  },
  'POST user/api/end/consultant/chat': (ctx) => {
    const acc = auth(ctx);
    const r = roomFor(ctx, acc, ctx.body.room_id);
    const what = endRoom(r, ctx.kind === 'astrologer' ? 'consultant' : 'user');
    return { message: what || `Chat already ${r.status}`, data: { id: String(r.id) } };
  },
  'POST user/api/insert/single/makecall': (ctx) => {
    const c = auth(ctx, 'client');
    const a = astro(ctx.body.id);
    if (!a) fail(404, 'Astrologer not found');
    if (!modes(a).includes('call')) fail(400, `${a.name} is not available for calls`);
    if (granted(c, a.price) < 1) fail(400, `Insufficient credits: one minute with ${a.name} costs ${a.price}`);
    const q = { id: nextId(state.call_requests), astro_id: a.id, user_id: c.id, status: 'requested', created: iso() };
    state.call_requests.push(q);
    return { message: `Call request sent to ${a.name}`, data: { id: String(q.id) } };
  },

  'GET user/api/get/credits': (ctx) => ({ message: 'Wallet balance', data: [{ credits: Number(auth(ctx).credits) || 0 }] }),
  'POST user/api/order': (ctx) => {
    const acc = auth(ctx);
    const amount = Number(ctx.body.amount);
    if (!(amount > 0)) fail(400, 'Invalid amount');
    const p = { id: `order_${state.payments.length + 1}`, account: `${ctx.kind}:${acc.id}`, amount, status: 'created', payment_id: null, created: iso() };
    state.payments.push(p);
    return { message: 'Order created', data: p.id };
  },
  'POST user/api/save/payment/response': (ctx) => {
    const acc = auth(ctx);
    const { orderId, paymentId, status } = ctx.body;
    const p = state.payments.find((x) => x.id === orderId && x.account === `${ctx.kind}:${acc.id}`);
    if (!p) fail(404, 'Order not found');
    if (p.status === 'paid') return { message: `Payment already recorded; balance ${acc.credits}` };
    p.payment_id = paymentId || null;
    if (['success', 'captured'].includes(String(status).toLowerCase())) {
      acc.credits = round2((Number(acc.credits) || 0) + p.amount);
      p.status = 'paid';
      return { message: `Payment successful: ${p.amount} added, balance ${acc.credits}` };
    }
    Object.assign(p, { status: 'failed', result: status || '' });
    return { message: `Payment ${status || 'not completed'}: no credit added` };
  },
  'GET user/api/fetch/faq': (ctx) => { auth(ctx); return { message: 'FAQ', data: state.faq }; },

  'POST __reset': (ctx) => { reset(ctx.json); return {}; },
  'GET __state': () => state,
  'GET __outbox': () => outbox,
};

function verifyCode(ctx, channel) {
  const acc = auth(ctx);
  const key = `${channel}_otp`;
  if (blank(ctx.body.otp) || !acc[key] || String(ctx.body.otp).trim() !== acc[key]) fail(400, 'Invalid OTP');
  acc[key] = null;
  acc[`${channel}status`] = 1;
  return { message: `${channel === 'email' ? 'Email' : 'Phone'} verified`, data: loginData(acc, ctx.kind) };
}
function ordersOf(ctx, type) {
  const a = auth(ctx, 'astrologer');
  return page(ctx, newestFirst(state.orders.filter((o) => o.astro_id === a.id && o.type === type)).map(orderRow));
}
routes['GET astrologer/api/viewcomment/:id'] = (ctx) => {
  const a = auth(ctx, 'astrologer');
  const x = state.ratings.find((r) => r.id === Number(ctx.param) && r.astro_id === a.id);
  if (!x) fail(404, 'Comment not found');
  return {
    message: 'Comment details',
    data: { comment: x.comment || '', consultant_comment: x.consultant_comment || '', consultant_comment_date: x.consultant_comment_date || '',
      consultant_id: x.astro_id, created: x.created, id: x.id, rating: x.rating, room_id: x.room_id || 0, user_id: x.user_id },
  };
};

// ---------- body parsing ----------
function parseMultipart(buf, boundary) {
  const fields = {}; const files = {};
  const delim = Buffer.from(`--${boundary}`);
  let pos = buf.indexOf(delim);
  while (pos !== -1) {
    const start = pos + delim.length;
    if (buf.slice(start, start + 2).toString() === '--') break;
    const next = buf.indexOf(delim, start);
    if (next === -1) break;
    const part = buf.slice(start + 2, next - 2); // skip CRLF after delimiter and before the next one
    const split = part.indexOf('\r\n\r\n');
    if (split !== -1) {
      const head = part.slice(0, split).toString();
      const name = (/;\s*name="([^"]*)"/i.exec(head) || [])[1];
      const filename = (/;\s*filename="([^"]*)"/i.exec(head) || [])[1];
      const data = part.slice(split + 4);
      if (name != null && filename != null) files[name] = { filename, type: (/content-type:\s*([^\r\n]+)/i.exec(head) || [])[1], data };
      else if (name != null) fields[name] = data.toString();
    }
    pos = next;
  }
  return { fields, files };
}
function parseBody(req, buf, ctx) {
  const type = String(req.headers['content-type'] || '').toLowerCase();
  if (type.startsWith('application/x-www-form-urlencoded')) {
    const sp = new URLSearchParams(buf.toString());
    for (const k of new Set(sp.keys())) ctx.body[k] = sp.getAll(k).join(',');
  } else if (type.startsWith('multipart/form-data')) {
    const m = /boundary="?([^";]+)"?/i.exec(req.headers['content-type']);
    if (!m) fail(400, 'Multipart body without boundary');
    const { fields, files } = parseMultipart(buf, m[1]);
    Object.assign(ctx.body, fields); ctx.files = files;
  } else if (type.startsWith('application/json') && buf.length) {
    try { ctx.json = JSON.parse(buf.toString()); } catch (e) { fail(400, 'Invalid JSON body'); }
  }
}

// ---------- HTTP server ----------
function send(req, res, code, payload, type = 'application/json; charset=utf-8') {
  const body = Buffer.isBuffer(payload) ? payload : Buffer.from(JSON.stringify(payload));
  res.writeHead(code, { 'Content-Type': type, 'Content-Length': body.length });
  res.end(body);
  console.log(`${req.method} ${req.url.split('?')[0]} ${code}`);
}
function handle(req, res, buf) {
  const [rawPath, qs = ''] = req.url.split(/\?(.*)/s);
  const p = rawPath.replace(/^\/+/, '').replace(/\/+$/, '');
  const ctx = { req, query: new URLSearchParams(qs), body: {}, files: {}, json: null, kind: null, param: null };
  try {
    const up = /^uploads\/([\w.-]+)$/.exec(p);
    if (req.method === 'GET' && up) {
      const file = path.join(UPLOADS, up[1]);
      if (!fs.existsSync(file)) fail(404, 'File not found');
      const mime = { '.jpg': 'image/jpeg', '.jpeg': 'image/jpeg', '.png': 'image/png', '.gif': 'image/gif', '.webp': 'image/webp' };
      return send(req, res, 200, fs.readFileSync(file), mime[path.extname(file).toLowerCase()] || 'application/octet-stream');
    }
    let key = `${req.method} ${p}`;
    const vc = /^astrologer\/api\/viewcomment\/([^/]+)$/.exec(p);
    if (vc) { key = `${req.method} astrologer/api/viewcomment/:id`; ctx.param = decodeURIComponent(vc[1]); }
    const route = routes[key];
    if (!route) {
      const other = Object.keys(routes).some((k) => k.split(' ')[1] === p);
      fail(other ? 405 : 404, other ? `Method ${req.method} not allowed on /${p}` : `Not found: ${req.method} /${p}`);
    }
    parseBody(req, buf, ctx);
    const out = route(ctx);
    send(req, res, 200, Array.isArray(out) || p === '__state' ? out : { status: 1, ...out });
  } catch (e) {
    if (!(e instanceof HttpError)) console.error(e);
    send(req, res, e instanceof HttpError ? e.code : 500, { status: 0, message: e instanceof HttpError ? e.message : 'Internal server error' });
  }
}
const server = http.createServer((req, res) => {
  const chunks = []; let size = 0;
  req.on('data', (c) => {
    size += c.length;
    if (size > 20 * 1024 * 1024) { send(req, res, 413, { status: 0, message: 'Request body too large' }); req.destroy(); } else chunks.push(c);
  });
  req.on('end', () => { if (!res.writableEnded) handle(req, res, Buffer.concat(chunks)); });
});

// ---------- socket.io ----------
const io = new Server(server);
function emitAll(event, payload) {
  console.log(`socket emit ${event} ${JSON.stringify(payload)}`);
  io.emit(event, payload);
}
io.on('connection', (s) => {
  console.log(`socket connect ${s.id}`);
  s.on('disconnect', () => console.log(`socket disconnect ${s.id}`));
  s.on('add user', (who) => console.log(`socket ${s.id} add user ${JSON.stringify(who)}`));
  s.on('new_message', (m = {}) => {
    console.log(`socket ${s.id} new_message ${JSON.stringify(m)}`);
    const r = room(m.room_id);
    const time = Number(m.time_user) || Date.now();
    if (!r) return console.log(`socket new_message for unknown room ${m.room_id} ignored`);
    const uid = Number(m.user);
    r.messages.push({ id: nextId(state.rooms.flatMap((x) => x.messages)), user_id: Number.isNaN(uid) ? m.user : uid,
      user_type: m.user_type || 'user', message: String(m.body ?? ''), created: iso(time) });
    emitAll('render_message', { user: m.user, body: m.body, user_type: m.user_type, room_id: m.room_id, time_user: time });
  });
  for (const ev of ['chat_accept', 'chat_reject']) {
    s.on(ev, (d = {}) => {
      console.log(`socket ${s.id} ${ev} ${JSON.stringify(d)}`);
      const r = room(d.room_id);
      const out = { ...d };
      if (ev === 'chat_accept') out.time = r ? r.minutes_granted ?? granted(client(r.user_id), r.price) : 0;
      s.broadcast.emit(ev, out);
    });
  }
  s.on('end_chat', (d = {}) => {
    console.log(`socket ${s.id} end_chat ${JSON.stringify(d)}`);
    const r = room(d.room_id);
    if (!r || !endRoom(r, 'consultant')) emitAll('end_chat', { room_id: r ? r.id : d.room_id });
  });
});

reset();
server.listen(PORT, '127.0.0.1', () => console.log(`castro_admin stub server on http://127.0.0.1:${PORT} (seed ${SEED})`));
