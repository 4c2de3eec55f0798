package com.dorterio.ruitong.net
