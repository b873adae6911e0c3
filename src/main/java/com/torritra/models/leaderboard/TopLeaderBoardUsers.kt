package com.torritra.models.leaderboard

class TopLeaderBoardUsers
