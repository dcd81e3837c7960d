#!/usr/bin/env python3
# Stand-in for the real sign-in server, which can't be had here: checks LoginPost against the accounts file.
# Usage: python3 stubs/login_server.py [port] [accounts-file]   (127.0.0.1, port 7000, stubs/users.json)
import json
import os
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 7000
ACCOUNTS_FILE = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "users.json")
with open(ACCOUNTS_FILE) as f:
    ACCOUNTS = json.load(f)


class LoginHandler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path not in ("/android/login.aspx", "/api/v1/login/"):
            return self.send_error(404)
        post = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or "{}")
        account = next((a for a in ACCOUNTS if a["username"] == post.get("username")
                        and a["password"] == post.get("password")), None)
        if account:
            answer = {"success": True, "message": "Login successful", "login_key": secrets.token_hex(16),
                      "user_type": account["user_type"], "MemberName": account["MemberName"],
                      "MemberID": account["MemberID"]}
        else:
            answer = {"success": False, "message": "Wrong user name or password"}
        body = json.dumps(answer).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    print(f"login stand-in on http://127.0.0.1:{PORT}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), LoginHandler).serve_forever()
