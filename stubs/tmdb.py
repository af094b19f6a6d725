"""A stand-in for TMDB's v3 web API, which this machine can't reach, so that the app runs here.

Answers movie/now_playing, movie/upcoming and search/movie under any path ending in /3/, from the
movies in movies.json beside it. Start: python3 stubs/tmdb.py PORT
"""
import datetime
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), 'movies.json')) as data:
    MOVIES = json.load(data)['movies']


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        today = datetime.date.today().isoformat()
        query = parse_qs(url.query).get('query', [''])[0].lower()
        calls = {'/3/movie/now_playing': lambda movie: movie['release_date'] <= today,
                 '/3/movie/upcoming': lambda movie: movie['release_date'] > today,
                 '/3/search/movie': lambda movie: query != '' and query in movie['title'].lower()}
        chosen = [chosen for path, chosen in calls.items() if url.path.endswith(path)]
        if not chosen:
            self.send_error(404)
            return
        results = [movie for movie in MOVIES if chosen[0](movie)]
        body = json.dumps({'page': 1, 'results': results, 'total_results': len(results),
                           'total_pages': 1}).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler).serve_forever()
