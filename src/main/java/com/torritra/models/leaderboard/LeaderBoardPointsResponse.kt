package com.torritra.models.leaderboard

class LeaderBoardPointsResponse
