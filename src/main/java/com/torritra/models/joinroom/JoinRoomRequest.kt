package com.torritra.models.joinroom

class JoinRoomRequest
